/*
 * Checks how VitalsValues turns a monitor reading into display strings. useConfig writes a config
 * with default readings plus chosen overrides, and read connects through Vitals and wraps the
 * connected device.
 */
package br.com.dm.vital.to;

import br.com.dmservice.wavitals.IVitals;
import br.com.dmservice.wavitals.Vitals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Properties;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class VitalsValuesTest {

    /**
     * Writes a config of the stand-in monitor, a reading whose given keys take the given values, and names
     * it with the system property wavitals.config.
     */
    public static void useConfig(String... keysAndValues) throws IOException {
        Properties config = new Properties();
        config.setProperty("readings", "4");
        config.setProperty("systolic", "119.6");
        config.setProperty("diastolic", "79.4");
        config.setProperty("temperature", "36.74");
        config.setProperty("spo2", "98");
        config.setProperty("hr", "75");
        config.setProperty("pulse", "72");
        // Arguments go in key, value pairs; an odd count runs past the array on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            config.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        File file = File.createTempFile("wasdkconfig", ".xml");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            config.storeToXML(out, null);
        }
        System.setProperty("wavitals.config", file.getPath());
    }

    private static VitalsValues read() throws Exception {
        IVitals ivt = new Vitals().getIVitals();
        // Ignored while the wavitals.config property is set, as Connect reads that property first.
        ivt.setConfigFile("C:/itms/wasdkconfig.xml");
        return new VitalsValues(ivt.Connect(true));
    }

    @Test
    public void readingRules() throws Exception {
        // With spo2 and hr both zero, spo2 shows as "- -", heart rate as empty, and pulse stays
        // 72.
        useConfig("spo2", "0", "hr", "0");
        VitalsValues pvv = read();
        assertEquals("- -", pvv.getSpo2());
        assertEquals("", pvv.gethRate());
        assertEquals("72", pvv.getPuls());

        // A zero pulse is replaced by the hr value, 75.
        useConfig("pulse", "0");
        assertEquals("75", read().getPuls());

        // A systolic that doesn't parse as a number makes read throw, with the message checked
        // below.
        useConfig("systolic", "- -");
        assertEquals("iread...", assertThrows(Exception.class, VitalsValuesTest::read).getMessage());
    }
}
