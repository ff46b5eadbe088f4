package interstitial;

/**
 * The name under which the details screen's load callback receives its interstitial.
 */
public abstract class Interstitial extends g4.a_2 {
}
