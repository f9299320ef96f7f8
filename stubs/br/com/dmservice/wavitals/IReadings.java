package br.com.dmservice.wavitals;

import ezjcom.JComException;

/**
 * Stand-in for the Vitals SDK's JCOM interface IReadings: the readings stored in the monitor.
 */
public interface IReadings {

    int getCount() throws JComException;
}
