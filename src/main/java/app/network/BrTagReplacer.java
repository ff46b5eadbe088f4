/*
 * Single-argument function that takes a jsoup Element, reads its text() and returns that text with
 * each "<br>" replaced by a newline; INSTANCE is a shared instance.
 */
package app.network;

import kotlin.jvm.functions.Function1;

import org.jsoup.nodes.Element;

import lambdas.ArityLambda;

import text.StringsJvm;

public final class BrTagReplacer extends ArityLambda implements Function1 {

    public static final BrTagReplacer INSTANCE = new BrTagReplacer();

    public BrTagReplacer() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String text = ((Element) obj).text();
        return StringsJvm.replace(text, "<br>", "\n", false, 4);
    }
}
