/*
 * Checks the static MetaData lookups against a fixed class table: the attribute set for each
 * class, class and attribute membership, and the printed dump, whose line counts must match the
 * table size. Unknown classes give null from getAttributes and false from both predicates.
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
	public void getAttributesGivesTheClassAttributesOrNull() {
		Set<String> attrs = MetaData.getAttributes("lsServer");
		assertTrue(attrs.contains("name"));
		assertTrue(attrs.contains("dn"));
		assertNull(MetaData.getAttributes("nosuchClass"));
	}

	@Test
	public void isClassKnowsOnlyTableClasses() {
		assertTrue(MetaData.isClass("lsServer"));
		assertFalse(MetaData.isClass("nosuchClass"));
	}

	@Test
	public void hasAttributeChecksClassAndAttribute() {
		assertTrue(MetaData.hasAttribute("lsServer", "name"));
		assertFalse(MetaData.hasAttribute("lsServer", "nosuchAttr"));
		assertFalse(MetaData.hasAttribute("nosuchClass", "name"));
	}

	@Test
	public void printMetaPrintsEveryClassAndAttribute() {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// Output goes to an in-memory buffer with autoflush, and the finally block restores the
		// old stream even if printMeta throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			MetaData.printMeta();
		} finally {
			System.setOut(out);
		}
		int classes = 0;
		int attrs = 0;
		// \\R splits on any line break, so the counts hold whatever separator the platform uses;
		// lines that are neither headers nor tab-indented are ignored.
		for (String line : buffer.toString().split("\\R")) {
			if (line.startsWith("MO: ")) {
				classes++;
			} else if (line.startsWith("\t")) {
				attrs++;
			}
		}
		assertEquals(653, classes);
		assertEquals(3905, attrs);
	}

	@Test
	public void holdsThisVersionData() {
		assertTrue(MetaData.isClass("extmgmtIf"));
		assertFalse(MetaData.isClass("biosVfDDRSpeed"));
		assertFalse(MetaData.hasAttribute("lsServer", "placementPolicyName"));
	}

}
