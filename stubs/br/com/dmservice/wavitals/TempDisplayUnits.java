package br.com.dmservice.wavitals;

/**
 * Stand-in for the Vitals SDK's enumeration of temperature units.
 */
public final class TempDisplayUnits {

    public static final int DEG_C = 1;
}
