/*
 * Tests how Query turns its text and parameters into the final query string through buildQuery.
 * Positional "?" markers are filled in the order the values were added, and ":name" markers are
 * filled by name. Optional hints, registered per name, fix a parameter's type, its default or its
 * use as a column. A strategy set on the query takes over from the default building.
 */
package com.selrato.vividsense.datasource;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class QueryBuildingStrategyTest {

	/**
	 * Registers the hint under the parameter's own name, so it applies to the ":name" marker of
	 * that name.
	 */
	private static Query.QueryParam hint(Query q, String name, String type, Object def, boolean column) {
		Query.QueryParam p = new Query.QueryParam();
		p.setName(name);
		p.setType(type);
		p.setDefaultValue(def);
		p.setColumn(column);
		q.addParamHint(name, p);
		return p;
	}

	@Test
	public void positionalParamsQuoteStringsAndLeaveNumbersBare() {
		// A quote inside a string is doubled, so "O'Neil" goes in as 'O''Neil'. Numbers go in
		// without quotes.
		Query q = new Query("select * from t where name = ? and age > ?");
		q.addParams("O'Neil");
		q.addParams(42);
		assertEquals("select * from t where name = 'O''Neil' and age > 42", q.buildQuery());
	}

	@Test
	public void valuesHoldingMarkersAreInsertedAsGiven() {
		// Markers inside inserted values are not read again: the "?" in "why?" and the ":a" in
		// "see :a" stay as they are. ":a" also does not match the start of ":ab".
		Query q = new Query("insert into t values (?, ?, :a, :ab)");
		q.addParams("why?");
		q.addParams(1);
		q.addNamedParam("a", 2);
		q.addNamedParam("ab", "see :a");
		assertEquals("insert into t values ('why?', 1, 2, 'see :a')", q.buildQuery());
	}

	@Test
	public void namedParamsWithoutHintAreTypedByValue() {
		// Without a hint, each parameter is formatted by its value. Strings are quoted, numbers
		// are bare, a list becomes its items joined by commas with no spaces, and the text "TRUE"
		// goes in unquoted.
		Query q = new Query("where id = :id and idx = :idx and c in (:c) and f = :f");
		q.addNamedParam("id", "x");
		q.addNamedParam("idx", 7);
		q.addNamedParam("c", Arrays.asList("a", 3));
		q.addNamedParam("f", "TRUE");
		assertEquals("where id = 'x' and idx = 7 and c in ('a',3) and f = TRUE", q.buildQuery());
	}

	@Test
	public void hintTypeDecidesFormatting() {
		// Hints convert the value, and type names match in any case. An integer hint takes the
		// one-item list ["5"] as 5, FLOAT turns "2" into 2.0, a string hint quotes 42, and a
		// column hint inserts only "amount" from its list, without quotes.
		Query q = new Query(":i :fl :b :s :col");
		hint(q, "i", "integer", null, false);
		hint(q, "fl", "FLOAT", null, false);
		hint(q, "b", "boolean", null, false);
		hint(q, "s", "string", null, false);
		hint(q, "col", null, null, true);
		q.addNamedParam("i", Arrays.asList("5"));
		q.addNamedParam("fl", "2");
		q.addNamedParam("b", "false");
		q.addNamedParam("s", 42);
		q.addNamedParam("col", Arrays.asList("amount", "other"));
		assertEquals("5 2.0 false '42' amount", q.buildQuery());
	}

	@Test
	public void hintDefaultFillsMissingParam() {
		// The default fills the parameter while no value is set, and a value added later replaces
		// it.
		Query q = new Query("limit :n");
		hint(q, "n", "INTEGER", "10", false);
		assertEquals("limit 10", q.buildQuery());
		q.addNamedParam("n", "3");
		assertEquals("limit 3", q.buildQuery());
	}

	@Test(expected = IllegalArgumentException.class)
	public void integerHintRejectsText() {
		Query q = new Query("limit :n");
		hint(q, "n", "INTEGER", null, false);
		// An integer hint refuses text that is not a number, so buildQuery throws instead of
		// inserting it.
		q.addNamedParam("n", "1; drop table t");
		q.buildQuery();
	}

	@Test
	public void strategySetOnQueryReplacesDefault() {
		Query q = new Query("x");
		q.setQueryBuildingStrategy(new IQueryBuildingStrategy() {
			@Override
			public String buildQuery(Query query) {
				return query.getQuery() + "!";
			}
		});
		assertEquals("x!", q.buildQuery());
	}
}
