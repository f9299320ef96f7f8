/*
 * Builds a snapshot of one device's vital signs as display text, all at construction time. The
 * constructor stamps the current date and time, counts the device's stored readings, then reads
 * blood pressure, temperature, SpO2, heart rate and pulse from the current reading. The setters
 * are private, so the values stay fixed once the constructor returns and the public getters only
 * expose them.
 */
package br.com.dm.vital.to;

import br.com.dmservice.wavitals.IDevice;
import br.com.dmservice.wavitals.IReading;
import br.com.dmservice.wavitals.IReadings;
import br.com.dmservice.wavitals.NIBPDisplayUnits;
import br.com.dmservice.wavitals.TempDisplayUnits;

import ezjcom.JComException;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 *
 *@classe de tranferencia VitalValues que através de atributos de classe
 *o armazenamento e provimento de metodos para obter os dados diagnosticos
 * como, temperatura, sis, dia,frequencia cardiaca entre outros
 *@uses interfaces JCOM para acessar os métodos necessário para obter todos
 * os dados diagnósticos
 *@see IDevice (Interface instanciada para acessar os métodos)
 *@see IReadings (Interface instanciada para acessar os métodos)
 *@see IReading (Interface instanciada para acessar os métodos)
 */
public class VitalsValues {

    private String data;
    private String hora;
    private String leitura;
    private String paSis;
    private String paDia;
    private String temperatura;
    private String spo2;
    private String puls;
    private IDevice idv;
    private IReadings ireadings;
    private IReading ireading;
    private String hRate;

    /**
     * initData, ireads and iread run in this order. A JComException from GetReadings propagates as
     * is, while any failure inside iread arrives as a plain Exception.
     */
    public VitalsValues(IDevice idv) throws JComException, Exception {
        this.idv = idv;
        initData();
        ireads();
        iread();
    }

    private void setData(String data) {
        this.data = data;
    }

    private void setHora(String hora) {
        this.hora = hora;
    }

    public String getData() {
        return data;
    }

    public String getHora() {
        return hora;
    }

    private void setLeitura(String leitura) {
        this.leitura = leitura;
    }

    public String getLeitura() {
        return leitura;
    }

    public String getPaDia() {
        return paDia;
    }

    private void setPaDia(String paDia) {
        this.paDia = paDia;
    }

    public String getPaSis() {
        return paSis;
    }

    private void setPaSis(String paSis) {
        this.paSis = paSis;
    }

    public String getPuls() {
        return puls;
    }

    private void setPuls(String puls) {
        this.puls = puls;
    }

    public String getSpo2() {
        return spo2;
    }

    private void setSpo2(String spo2) {
        this.spo2 = spo2;
    }

    public String getTemperatura() {
        return temperatura;
    }

    private void setTemperatura(String temperatura) {
        this.temperatura = temperatura;
    }

    public String gethRate() {
        return hRate;
    }

    private void sethRate(String hRate) {
        this.hRate = hRate;
    }

    private void initData() {
        Calendar cal = Calendar.getInstance();
        Date current = cal.getTime();
        SimpleDateFormat ft = new SimpleDateFormat("dd/MM/yyyy");
        // The pattern uses a 12-hour clock with an AM/PM marker whose text depends on the default
        // locale, so 14:05 becomes "02:05 PM" in an English locale.
        SimpleDateFormat fth = new SimpleDateFormat("hh:mm a");
        this.setData((ft.format(current) != null && !ft.format(current).isEmpty()) ? ft.format(current) : "");
        this.setHora((fth.format(current) != null && !fth.format(current).isEmpty()) ? fth.format(current) : "");
    }

    private void ireads() throws JComException {
        this.ireadings = this.idv.GetReadings();
        // The reading number is the stored count plus one, so a device holding 4 readings gives
        // "5".
        this.setLeitura(String.valueOf(ireadings.getCount() + 1));
    }

    private void iread() throws Exception {
        float temperatura;
        try {
            this.ireading = this.idv.GetCurrentReading();

            // Math.round on a float yields an int, so 120.6 mmHg is stored as "121".
            this.setPaSis(String.valueOf(Math.round(this.ireading.getSystolic(NIBPDisplayUnits.NIBP_MMHG))));

            this.setPaDia(String.valueOf(Math.round(this.ireading.getDiastolic(NIBPDisplayUnits.NIBP_MMHG))));

            temperatura = this.ireading.getTemperature(TempDisplayUnits.DEG_C);
            // Negative temperatures are clamped to zero before formatting.
            temperatura = (temperatura < 0) ? 0f : temperatura;
            DecimalFormat df = new DecimalFormat("###.0");
            float tempValue = ((float) Math.round(temperatura) * 10) / 10f;

            tempValue = (tempValue <= 26.7f) ? 0f : tempValue;
            // The stored text comes from the clamped temperatura with one decimal, so 36.4 gives
            // "36.4", while 0 gives ".0" because "###" requires no integer digit. The replace
            // keeps a dot where the locale's decimal separator is a comma.
            this.setTemperatura(df.format(temperatura).replace(',', '.'));
            this.setSpo2((this.ireading.getO2Sat() == 0 ? "- -" : String.valueOf(this.ireading.getO2Sat())));

            this.sethRate((this.ireading.getHR() == 0 ? "" : String.valueOf(this.ireading.getHR())));
            // The pulse falls back to the heart-rate text, so this line must follow sethRate, and
            // when both values are 0 the pulse is "".
            this.setPuls((this.ireading.getPulse() == 0 ? this.gethRate() : String.valueOf(this.ireading.getPulse())));

        } catch (Exception ex) {
            // Callers receive only this message, with no cause attached.
            throw new Exception("iread...");
        }
    }
}
