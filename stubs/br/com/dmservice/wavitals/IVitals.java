package br.com.dmservice.wavitals;

import ezjcom.JComException;

/**
 * Stand-in for the Vitals SDK's JCOM interface IVitals: the SDK's entry point, which connects to the monitor.
 */
public interface IVitals {

    void setMonitoringMode(boolean monitoringMode) throws JComException;

    void setConfigFile(String configFile) throws JComException;

    IDevice Connect(boolean showUI) throws JComException;

    void Disconnect() throws JComException;
}
