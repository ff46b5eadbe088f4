package x3;

/**
 * The name under which the viewed and followed lists build their banner request: the same
 * AdRequest as e_2.
 */
public class AdRequest extends e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    /** AdRequest.Builder. */
    public static class Builder extends e_2.a_2 {
    }
}
