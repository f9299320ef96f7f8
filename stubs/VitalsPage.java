import br.com.dm.forms.VitalsApplet;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

/**
 * Stand-in for the Forms Sif2 web page that hosts VitalsApplet in a browser with the Java Plug-in:
 * a window holding the applet, with the page's parameters msg_1 "Recebe Dados do Diagnóstico do Paciente"
 * and msg_2 "Erro na Comunicação com o S.I.F.". Closing the window ends the program.
 */
public class VitalsPage implements AppletStub {

    public static void main(String[] args) {
        VitalsApplet applet = new VitalsApplet();
        applet.setStub(new VitalsPage());
        Frame frame = new Frame("Forms Sif2");
        frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });
        frame.add(applet);
        applet.init();
        applet.start();
        frame.setSize(420, 100);
        frame.setVisible(true);
    }

    public String getParameter(String name) {
        return "msg_1".equals(name) ? "Recebe Dados do Diagnóstico do Paciente"
                : "msg_2".equals(name) ? "Erro na Comunicação com o S.I.F." : null;
    }

    public boolean isActive() {
        return true;
    }

    /**
     * Null here and in getCodeBase, where a browser's applet stub gives real URLs.
     */
    public URL getDocumentBase() {
        return null;
    }

    public URL getCodeBase() {
        return null;
    }

    public AppletContext getAppletContext() {
        return null;
    }

    public void appletResize(int width, int height) {
    }
}
