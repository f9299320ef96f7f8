package br.com.dmservice.wavitals;

import ezjcom.JComException;

/**
 * Stand-in for the Vitals SDK's JCOM interface IDevice: the connected monitor.
 */
public interface IDevice {

    IReading GetCurrentReading() throws JComException;

    IReadings GetReadings() throws JComException;
}
