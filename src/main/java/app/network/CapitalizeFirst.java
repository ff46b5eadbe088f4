/*
 * Single-argument function that capitalizes the first character of a string when that character is
 * lowercase and leaves the rest untouched, so "abc" gives "Abc". An empty string, or one that
 * starts with any other character, is returned unchanged.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import java.util.Locale;

import lambdas.ArityLambda;

public final class CapitalizeFirst extends ArityLambda implements Function1 {
    public static final CapitalizeFirst INSTANCE = new CapitalizeFirst();

    public CapitalizeFirst() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Locale locale = Locale.ROOT;
        if (str.length() > 0) {
            char charAt = str.charAt(0);
            if (Character.isLowerCase(charAt)) {
                StringBuilder sb = new StringBuilder();
                char titleCase = Character.toTitleCase(charAt);
                char upperCase = Character.toUpperCase(charAt);
                // Title case wins when it differs from upper case. Otherwise the String
                // toUpperCase with Locale.ROOT is used, which can lengthen the string: "ßa" gives
                // "SSa".
                if (titleCase != upperCase) {
                    sb.append(titleCase);
                } else {
                    String substring = str.substring(0, 1);
                    String upperCase2 = substring.toUpperCase(locale);
                    sb.append(upperCase2);
                }
                String substring2 = str.substring(1);
                sb.append(substring2);
                str = sb.toString();
            }
        }
        return str;
    }
}
