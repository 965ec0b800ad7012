package views;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Tag handler for the HTML that AppUtils.setHtmlText shows. The texts use only the tags the
 * platform's Html already renders, so any other tag is dropped and its text kept.
 */
public class HtmlTagHandler implements Html.TagHandler {
    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
    }
}
