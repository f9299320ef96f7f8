/*
 * Drives VitalsApplet as its host page would. A proxied stub answers msg_1 and msg_2, and standard
 * output is captured as the page's JavaScript calls. Each test clicks btnRecebeDados, once with a
 * written reading and once with an unreachable monitor config.
 */
package br.com.dm.forms;

import br.com.dm.vital.to.VitalsValuesTest;

import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class VitalsAppletTest {

    private static final String MSG_1 = "Recebe Dados do Diagnóstico do Paciente";
    private static final String MSG_2 = "Erro na Comunicação com o S.I.F.";

    /**
     * Collects everything printed while a test runs; the page's window prints each JavaScript call
     * here as one line.
     */
    private final ByteArrayOutputStream page = new ByteArrayOutputStream();
    private final PrintStream out = System.out;
    private VitalsApplet applet;

    @Before
    public void openPage() {
        System.setOut(new PrintStream(page, true));
        final Map<String, String> parameters = new HashMap<>();
        parameters.put("msg_1", MSG_1);
        parameters.put("msg_2", MSG_2);
        applet = new VitalsApplet();
        // the page's stub: only getParameter is asked of it
        applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AppletStub.class}, (proxy, method, args) -> parameters.get(args[0])));
        new Frame().add(applet);
        applet.start();
    }

    @After
    public void closePage() {
        // Put the real standard output back so later tests print normally.
        System.setOut(out);
    }

    @Test
    public void buttonSendsCurrentReadingToPage() throws Exception {
        // No overrides, so the reading is the defaults written by useConfig.
        VitalsValuesTest.useConfig();
        assertEquals(MSG_1, applet.btnRecebeDados.getText());

        applet.btnRecebeDados.doClick();

        String sent = page.toString();
        // Expects one executeContinue call joining date, time, a name and values with #/. Systolic
        // 119.6 arrives as 120, diastolic 79.4 as 79 and temperature 36.74 as 36.7, listed after
        // the 5 as diastolic, systolic, pulse, spo2, temperature, hr.
        assertTrue(sent, sent.matches("executeContinue\\[\\d\\d/\\d\\d/\\d{4}#/\\d\\d:\\d\\d [^#]+"
                + "#/5#/79#/120#/72#/98#/36\\.7#/75\\]\\R"));
    }

    @Test
    public void unreachableMonitorShowsMsg2AndSendsNothing() {
        // No file has this name, so Connect fails to load the config.
        System.setProperty("wavitals.config", "missing-wasdkconfig.xml");
        final List<Object> shown = new ArrayList<>();
        // Every 100 ms on the event thread, records the message of each showing dialog and
        // disposes it, so a dialog opened by the click is caught and closed.
        Timer closer = new Timer(100, e -> {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    shown.add(((JOptionPane) ((JDialog) window).getContentPane().getComponent(0)).getMessage());
                    window.dispose();
                }
            }
        });
        closer.start();

        applet.btnRecebeDados.doClick();
        closer.stop();

        assertEquals(1, shown.size());
        assertEquals(MSG_2, shown.get(0));
        // Nothing printed means no page function was called.
        assertEquals("", page.toString());
    }
}
