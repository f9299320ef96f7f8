package br.com.dmservice.wavitals;

import ezjcom.JComException;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Stand-in for the Vitals SDK's JCOM class Vitals and the monitor behind it: one object serves as the SDK,
 * the connected device, its stored readings and its current reading. Connect loads the simulated monitor
 * from the config file, a Properties XML file with the keys readings (the count of stored readings),
 * systolic, diastolic (mmHg), temperature (degrees C), spo2, hr and pulse; the system property
 * wavitals.config, when set, names that file instead of the one given to setConfigFile.
 */
public class Vitals implements IVitals, IDevice, IReadings, IReading {

    private String configFile;
    private Properties monitor;

    public IVitals getIVitals() throws JComException {
        return this;
    }

    public void setMonitoringMode(boolean monitoringMode) throws JComException {
    }

    public void setConfigFile(String configFile) throws JComException {
        this.configFile = configFile;
    }

    public IDevice Connect(boolean showUI) throws JComException {
        Properties loaded = new Properties();
        try (InputStream in = new FileInputStream(System.getProperty("wavitals.config", configFile))) {
            loaded.loadFromXML(in);
        } catch (IOException ex) {
            throw new JComException("Cannot connect to the monitor: " + ex);
        }
        monitor = loaded;
        return this;
    }

    public void Disconnect() throws JComException {
        monitor = null;
    }

    public IReading GetCurrentReading() throws JComException {
        return this;
    }

    public IReadings GetReadings() throws JComException {
        return this;
    }

    public int getCount() throws JComException {
        return Integer.parseInt(monitor.getProperty("readings"));
    }

    public float getSystolic(int nibpDisplayUnits) throws JComException {
        return Float.parseFloat(monitor.getProperty("systolic"));
    }

    public float getDiastolic(int nibpDisplayUnits) throws JComException {
        return Float.parseFloat(monitor.getProperty("diastolic"));
    }

    public float getTemperature(int tempDisplayUnits) throws JComException {
        return Float.parseFloat(monitor.getProperty("temperature"));
    }

    public int getO2Sat() throws JComException {
        return Integer.parseInt(monitor.getProperty("spo2"));
    }

    public int getHR() throws JComException {
        return Integer.parseInt(monitor.getProperty("hr"));
    }

    public int getPulse() throws JComException {
        return Integer.parseInt(monitor.getProperty("pulse"));
    }
}
