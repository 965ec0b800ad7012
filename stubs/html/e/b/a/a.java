// Stand-in for the HTML-to-text helper that AppUtils.setHtmlText uses (its library isn't known):
// the platform's Html parser, with the caller's handler for tags it doesn't know.
package e.b.a;

import android.text.Html;
import android.text.Spanned;

public class a {
    public Spanned b(String source, Html.TagHandler tagHandler) {
        return Html.fromHtml(source == null ? "" : source, Html.FROM_HTML_MODE_LEGACY, null, tagHandler);
    }
}
