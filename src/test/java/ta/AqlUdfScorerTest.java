/*
 * JUnit tests for AqlUdfScorer's list and string UDFs. Each test builds fresh Text lists through
 * list and checks results by their toString form or by object identity.
 */
package ta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.avatar.algebra.datamodel.FieldType;
import com.ibm.avatar.algebra.datamodel.ScalarList;
import com.ibm.avatar.algebra.datamodel.Text;

import org.junit.Test;

public class AqlUdfScorerTest
{
	/**
	 * JUnit 4 makes a new test-class instance per test method, so each test gets its own scorer.
	 */
	private final AqlUdfScorer scorer = new AqlUdfScorer();

	/**
	 * Keeps argument order; with no arguments it returns an empty list.
	 */
	private static ScalarList<Text> list(String... texts)
	{
		ScalarList<Text> list = ScalarList.makeScalarListFromType(FieldType.TEXT_TYPE);
		for (String text : texts)
		{
			list.add(new Text(text));
		}
		return list;
	}

	@Test
	public void concatListsKeepsFirstOfEachText()
	{
		ScalarList<Text> first = list("a", "b", "a");
		ScalarList merged = scorer.concatLists(first, list("c", "b"));
		assertEquals("[a, b, c]", merged.toString());
		// Identity checks show the merged list reuses the first list's Text objects: the first "a"
		// at index 0, the first "b" at index 1.
		assertSame(first.get(0), merged.get(0));
		assertSame(first.get(1), merged.get(1));
	}

	@Test
	public void uniqKeepsOrder()
	{
		assertEquals("[b, a]", scorer.uniq(list("b", "a", "b", "a")).toString());
	}

	@Test
	public void emptyListIsNewEachCall()
	{
		ScalarList empty = scorer.emptyList(null);
		assertTrue(empty.isEmpty());
		assertNotSame(empty, scorer.emptyList(null));
	}

	@Test
	public void getTlaMatchSkipsNullConcepts()
	{
		// The string "NULL" is dropped like a real null, while "Null" below is kept.
		assertEquals("[a_+_b]", scorer.getTlaMatch("a", "b", "NULL", null, null, null));
		assertEquals("[]", scorer.getTlaMatch(null, null, null, null, null, null));
		assertEquals("[Null_+_b]", scorer.getTlaMatch("Null", "b", null, null, null, null));
	}

	@Test
	public void cleanStripsTagsAndBlanks()
	{
		// Expected result: lowercased, "<*>" removed, tab and newline turned into one space, ends
		// trimmed.
		assertEquals("foo bar", scorer.clean(" Foo <*>\tBar\n"));
		assertEquals("nULL", scorer.clean("nULL"));
	}

	@Test
	public void conceptToDescriptorEscapes()
	{
		// Each of & ( ) | ! + gets a backslash; letters and the space are left as they are.
		assertEquals("a\\&b \\(c\\)\\|\\!d\\+e", scorer.conceptToDescriptor("a&b (c)|!d+e"));
	}
}
