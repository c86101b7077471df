/*
 * Runs the word count analysis end to end. Each test builds the analysis from the factory with the
 * given Properties and feeds it one row with a single text column holding TEXT. It then checks the
 * returned rows, each a word and its count as a Long. Options can come from the factory properties
 * or from the analysis options.
 */
package com.selrato.vividsense.analysis.wordcount;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.selrato.vividsense.analysis.IVividAnalysis;
import com.selrato.vividsense.analysis.IVividAnalysis.AnalysisOptions;
import com.selrato.vividsense.datasource.IVividData;
import com.selrato.vividsense.datasource.VividData;
import com.selrato.vividsense.datasource.VividMetaData;

import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.Test;

public class WordCountTest {

	private static final String TEXT = "The cat and the dog. The CAT, a bird; cat-dog x";

	/**
	 * Options come as name and value pairs in order, so an odd count would read past the array end
	 * at options[i + 1].
	 */
	private static IVividData count(Properties props, String... options) throws Exception {
		IVividAnalysis wc = new WordCloudConnectorFactory().connect("app", props);
		AnalysisOptions ao = new AnalysisOptions();
		for (int i = 0; i < options.length; i += 2) {
			ao.addOption(options[i], options[i + 1]);
		}
		// The input has one String column named "text" and one row.
		IVividData in = new VividData(new VividMetaData(Arrays.asList("text"),
				Arrays.<Class>asList(String.class)), Collections.singletonList(new Object[] {TEXT}));
		return wc.analyse(in, ao);
	}

	@Test
	public void countsWordsSkippingDefaultStopWordsAndShortWords() throws Exception {
		IVividData d = count(new Properties(), "SORT_BY", "word");
		// "the", "and", "a" are default stop words, "x" is shorter than 2
		assertArrayEquals(new Object[] {"bird", 1L}, d.getRowAt(0));
		assertArrayEquals(new Object[] {"cat", 3L}, d.getRowAt(1));
		assertArrayEquals(new Object[] {"dog", 2L}, d.getRowAt(2));
		assertEquals(3, d.size());
	}

	@Test
	public void sortsByCountDescendingAndLimits() throws Exception {
		// Ignoring case and punctuation, "cat" appears three times in TEXT ("cat", "CAT," and the
		// first half of "cat-dog") and "dog" twice. With descending counts and a limit of 2,
		// "bird" drops out.
		IVividData d = count(new Properties(), "SORT_ORDER", "dsc", "LIMIT", "2");
		assertEquals(2, d.size());
		assertArrayEquals(new Object[] {"cat", 3L}, d.getRowAt(0));
		assertArrayEquals(new Object[] {"dog", 2L}, d.getRowAt(1));
	}

	@Test
	public void extraStopWordsAndFactoryPropertiesApply() throws Exception {
		Properties props = new Properties();
		// The factory properties set a descending sort and a minimum length of 1, which keeps "x".
		props.setProperty("SORT_ORDER", "dsc");
		props.setProperty("MIN_WORD_LENGTH", "1");
		// The STOP_WORDS option adds to the stop words. Since "CAT" removes every "cat", stop
		// words match in any letter case.
		IVividData d = count(props, "STOP_WORDS", "CAT,bird");
		assertArrayEquals(new Object[] {"dog", 2L}, d.getRowAt(0));
		assertArrayEquals(new Object[] {"x", 1L}, d.getRowAt(1));
		assertEquals(2, d.size());
	}
}
