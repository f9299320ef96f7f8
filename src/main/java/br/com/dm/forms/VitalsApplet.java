package br.com.dm.forms;

import br.com.dm.vital.to.VitalsValues;
import br.com.dmservice.wavitals.IDevice;
import br.com.dmservice.wavitals.IReading;
import br.com.dmservice.wavitals.IVitals;
import br.com.dmservice.wavitals.Vitals;

import ezjcom.JComException;

import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import netscape.javascript.JSObject;

/***************************************
 *@classe para componente Forms Sif2
 *@description:JButton que ao ser acionado chama método para comuinicar com o VS900
 * e retornar os dados dos equipamentos(temp.,p.a,frequência cardíaca...)
 *@JButton no qual será exibido "Recebe Dados do Diagnóstico do Paciente"
 *@caso não consiga comunicar com o SIF2, seja por falta de instalção do mesmo ou por
 * parametros/codigos incorretos erro será retornado
 * codigos[msg_1(Recebe Dados...) e msg_2(Erro na Comunicação com o S.I.F...)]
 */
public class VitalsApplet extends Applet implements ActionListener {

    private Object jtbGrupo;
    JButton btnRecebeDados;
    private IReading irCurrent;
    private IDevice idv;
    private IVitals ivt;
    private boolean connected;
    private Cursor cursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
    private Image backg;
    
    private String msg_1 = "";
    private String msg_2 = "";

    /**
     * Método chamado pelo proprio Applet ao ser aberto
     */
    @Override
    public void init() {

    }

    /**
     * adiciona um listener ao objeto JButton e adiciona o mesmo a um container para ser exibido
     * @see JButton -componente em que adiciona o listener
     */
    @Override
    public void start() {
        // msg_1 labels the button and msg_2 is the error dialog text; getParameter returns null
        // when the page omits either.
        msg_1 = getParameter("msg_1");
        msg_2 = getParameter("msg_2");
        btnRecebeDados = new JButton(msg_1);
        btnRecebeDados.addActionListener(this);
        btnRecebeDados.setEnabled(true);

        setLayout(new BorderLayout());

        add(btnRecebeDados, BorderLayout.NORTH);

    }

    /**
     * Lê os dados do equipamento e os envia para a função JS "executeContinue" da página
     * @param e - evento evento que disparou o método
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        try {
            // On failure vitalsInit has already shown msg_2, so nothing more happens here.
            if (vitalsInit()) {
                irCurrent = idv.GetCurrentReading();
                VitalsValues pvv = new VitalsValues(idv);
                // Fields are joined with "#/" in a fixed order that the page script must split the
                // same way: date, time, reading number, diastolic, systolic, pulse, SpO2,
                // temperature, heart rate. Diastolic comes before systolic, e.g.
                // "...#/5#/80#/120#/...".
                String datos = pvv.getData() + "#/" + pvv.getHora() + "#/" + pvv.getLeitura()
                        + "#/" + pvv.getPaDia() + "#/" + pvv.getPaSis() + "#/" + pvv.getPuls()
                        + "#/" + pvv.getSpo2() + "#/" + pvv.getTemperatura() + "#/" + pvv.gethRate();
                JSObject win = JSObject.getWindow(this);
                // The page function receives the whole record as one string argument.
                win.call("executeContinue", new String[]{datos});
                // Runs only when everything above succeeded; an exception earlier skips the
                // disconnect.
                this.disconnect();
            }
        } catch (JComException ex) {
            // Errors are only logged; the page's executeContinue is not called.
            Logger.getLogger(VitalsApplet.class.getName()).log(Level.SEVERE, null, ex);
        } catch (Exception ex) {
            Logger.getLogger(VitalsApplet.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    /**
     *Método que instancia a interface IVitals e conecta ao equipamento utilizando os
     * métodos disponíveis de acordo com od interfaces JCOM wrapper
     * @see IVitals -Interface para acessar o Vitals SDK para aplicações desktop.
     * @return boolean - retorna true se a comunicação com o equipamento tiver sido bem sucedida, caso contrário false
     */
    public boolean vitalsInit() {
        boolean result = true;
        try {
            Vitals vt = new Vitals();
            ivt = vt.getIVitals();
            // Monitoring mode and the config file are set before Connect, which opens the device
            // session.
            ivt.setMonitoringMode(true);
            //Path do Arquivo de configuração xml do equipamento
            ivt.setConfigFile("C:/itms/wasdkconfig.xml");
            idv = ivt.Connect(true);
            // Set only after Connect returns; disconnect() checks this flag.
            connected = true;
        } catch (JComException ex1) {
            JOptionPane.showMessageDialog(this, msg_2);
            result = false;
        }
        return result;
    }

    /**
    *Método responsável por desconectar do equipamento com o aplicativo DMService_S.I.F
    */
    public void disconnect() {
        try {
            // Without a successful connect there is no session to close.
            if (connected) {
                ivt.Disconnect();
            }
        } catch (JComException ex) {
            System.out.println(ex.getMessage());
        }
    }

}
