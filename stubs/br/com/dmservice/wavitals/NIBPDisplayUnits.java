package br.com.dmservice.wavitals;

/**
 * Stand-in for the Vitals SDK's enumeration of blood pressure units.
 */
public final class NIBPDisplayUnits {

    public static final int NIBP_MMHG = 0;
}
