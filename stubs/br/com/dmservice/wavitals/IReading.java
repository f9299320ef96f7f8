package br.com.dmservice.wavitals;

import ezjcom.JComException;

/**
 * Stand-in for the Vitals SDK's JCOM interface IReading: one reading of the monitor.
 */
public interface IReading {

    float getSystolic(int nibpDisplayUnits) throws JComException;

    float getDiastolic(int nibpDisplayUnits) throws JComException;

    float getTemperature(int tempDisplayUnits) throws JComException;

    int getO2Sat() throws JComException;

    int getHR() throws JComException;

    int getPulse() throws JComException;
}
