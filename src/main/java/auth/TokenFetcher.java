package auth;

/** A pending token request of the operator's one-tap login; result is filled by the reply. */
public class TokenFetcher {
    public final TokenResult result = new TokenResult();

    /** The token reply: token, result code ("01128" = success, "51128" = failure) and its source. */
    public static class TokenResult {
        public String token;
        public String resultCode;
        public String channelType;
        public String sourceType;
        public int state;
        public long timestamp;
    }
}
