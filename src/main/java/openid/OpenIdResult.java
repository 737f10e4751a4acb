package openid;

/** The open id an identity source returned; value is null when none was given. */
public class OpenIdResult {
    public String value;
}
