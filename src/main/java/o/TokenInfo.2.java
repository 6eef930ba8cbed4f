package o;

/**
 * Only the token has a getter. Card number and format are set in the constructor and not read in
 * this class.
 */
public class TokenInfo
{
    @nUseX86
    @processorSupported(write = "Token")
    private String token;
    @nUseX86
    @processorSupported(write = "CardNumber")
    private String cardNumber;
    @nUseX86
    @processorSupported(write = "BarCodeFormat")
    private int format;
    
    public TokenInfo(final int format, final String cardNumber, final String token) {
        super();
        this.format = format;
        this.cardNumber = cardNumber;
        this.token = token;
    }
    
    public String getToken() {
        return this.token;
    }
}
