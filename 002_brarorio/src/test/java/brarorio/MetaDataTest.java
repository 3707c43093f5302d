/*
 * Verifies MetaData's static class table through its lookups and its printed dump. getAttributes
 * gives a set for a known class and null for an unknown one, while isClass and hasAttribute answer
 * false for unknown names. Adding or removing any class or attribute changes the dump totals of
 * 646 and 3838.
 */
package brarorio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;

import org.junit.Test;

public class MetaDataTest {

    @Test
    public void getAttributesGivesTheClassAttributesOrNull () {
        Set<String> attrs = MetaData.getAttributes ("lsServer");
        assertTrue (attrs.contains ("name"));
        assertTrue (attrs.contains ("dn"));
        assertNull (MetaData.getAttributes ("nosuchClass"));
    }

    @Test
    public void isClassKnowsOnlyTableClasses () {
        assertTrue (MetaData.isClass ("lsServer"));
        assertFalse (MetaData.isClass ("nosuchClass"));
    }

    @Test
    public void hasAttributeChecksClassAndAttribute () {
        assertTrue (MetaData.hasAttribute ("lsServer", "name"));
        assertFalse (MetaData.hasAttribute ("lsServer", "nosuchAttr"));
        assertFalse (MetaData.hasAttribute ("nosuchClass", "name"));
    }

    @Test
    public void printMetaPrintsEveryClassAndAttribute () {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream ();
        PrintStream out = System.out;
        // An autoflushing PrintStream over a byte buffer captures the dump; restoring System.out
        // in finally keeps later tests printing to the console even if printMeta fails.
        System.setOut (new PrintStream (buffer, true));
        try {
            MetaData.printMeta ();
        } finally {
            System.setOut (out);
        }
        int mocs = 0;
        int props = 0;
        // A line starting with "MO: " counts as one class and a tab-indented line as one
        // attribute; \\R matches any line break.
        for (String line : buffer.toString ().split ("\\R")) {
            if (line.startsWith ("MO: ")) {
                mocs++;
            } else if (line.startsWith ("\t")) {
                props++;
            }
        }
        assertEquals (646, mocs);
        assertEquals (3838, props);
    }

    @Test
    public void holdsThisVersionData () {
        // Pins membership both ways: biosVfDDRSpeed and lsServer's placementPolicyName must be
        // present, and extmgmtIf must be absent.
        assertTrue (MetaData.isClass ("biosVfDDRSpeed"));
        assertFalse (MetaData.isClass ("extmgmtIf"));
        assertTrue (MetaData.hasAttribute ("lsServer", "placementPolicyName"));
    }

}
