package ezjcom;

/**
 * Stand-in for the EZ JCom bridge's checked exception, thrown when a call to a COM component fails.
 */
public class JComException extends Exception {

    public JComException(String message) {
        super(message);
    }
}
