/*
 * A SAX handler that copies the text of known elements into fieldValue. startElement records the
 * current element name, characters stores the text when that name matches a known tag, and
 * endElement clears the name. Index 0 holds levelsCompleted, 1 to 12 hold the level high scores,
 * and 13 to 24 hold the level star values. row counts every stored text chunk.
 */
package syvilin.bubblyboyrun;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * this class will parse the data from the xml object
 *
 */
public class ParseXml extends DefaultHandler {

    /**
     * Holds 25 slots: one for levelsCompleted, twelve high scores and twelve star values.
     */
    String[] fieldValue = new String[25];

    int row = 0;
    String tag = "";
    String value = "";

    /**
     * Only indices 0 to 12 start as empty strings. Star slots 13 to 24 stay null until their
     * element supplies text.
     */
    ParseXml() {
        fieldValue[0] = "";
        fieldValue[1] = "";
        fieldValue[2] = "";
        fieldValue[3] = "";
        fieldValue[4] = "";
        fieldValue[5] = "";
        fieldValue[6] = "";
        fieldValue[7] = "";
        fieldValue[8] = "";
        fieldValue[9] = "";
        fieldValue[10] = "";
        fieldValue[11] = "";
        fieldValue[12] = "";
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
        // The tag is cleared in endElement, so whitespace text after a closing tag is not stored
        // under the last tag name.
        tag = qName;
    }

    @Override
    public void endElement(String uri, String localName, String qName) throws SAXException {
        tag = "";
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException {
        // value is overwritten on every call, including text that belongs to no known tag.
        value = new String(ch, start, length);

        // Names are matched exactly and case-sensitively. Text outside any element sees an empty
        // tag and matches nothing. For example, <level3HighScore>120</level3HighScore> sets
        // fieldValue[3] to "120" and adds 1 to row.
        if(tag.equals("levelsCompleted")) {fieldValue[0] = value; row++;}
        if(tag.equals("level1HighScore")) {fieldValue[1] = value; row++;}
        if(tag.equals("level2HighScore")) {fieldValue[2] = value; row++;}
        if(tag.equals("level3HighScore")) {fieldValue[3] = value; row++;}
        if(tag.equals("level4HighScore")) {fieldValue[4] = value; row++;}
        if(tag.equals("level5HighScore")) {fieldValue[5] = value; row++;}
        if(tag.equals("level6HighScore")) {fieldValue[6] = value; row++;}
        if(tag.equals("level7HighScore")) {fieldValue[7] = value; row++;}
        if(tag.equals("level8HighScore")) {fieldValue[8] = value; row++;}
        if(tag.equals("level9HighScore")) {fieldValue[9] = value; row++;}
        if(tag.equals("level10HighScore")) {fieldValue[10] = value; row++;}
        if(tag.equals("level11HighScore")) {fieldValue[11] = value; row++;}
        if(tag.equals("level12HighScore")) {fieldValue[12] = value; row++;}

        // Star tags map levelN to index N + 12, so level1star goes to 13 and level12star to 24.
        if(tag.equals("level1star")) {fieldValue[13] = value; row++;}
        if(tag.equals("level2star")) {fieldValue[14] = value; row++;}
        if(tag.equals("level3star")) {fieldValue[15] = value; row++;}
        if(tag.equals("level4star")) {fieldValue[16] = value; row++;}
        if(tag.equals("level5star")) {fieldValue[17] = value; row++;}
        if(tag.equals("level6star")) {fieldValue[18] = value; row++;}
        if(tag.equals("level7star")) {fieldValue[19] = value; row++;}
        if(tag.equals("level8star")) {fieldValue[20] = value; row++;}
        if(tag.equals("level9star")) {fieldValue[21] = value; row++;}
        if(tag.equals("level10star")) {fieldValue[22] = value; row++;}
        if(tag.equals("level11star")) {fieldValue[23] = value; row++;}
        if(tag.equals("level12star")) {fieldValue[24] = value; row++;}

    }


}
