/*
 * Turns a Query into final query text by splicing its values in as literals. Positional arguments
 * replace each ? in order first. Named values then replace :name markers in one regex pass,
 * including type-hint defaults for names that were not given. getParam formats each value: it
 * quotes text, leaves numbers and booleans bare and joins collections with commas. For hints
 * marked as columns, getColumn inserts the value unquoted instead.
 */
package com.selrato.vividsense.datasource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class QueryBuildingStrategy implements IQueryBuildingStrategy {

	private static final String STR_PARAM_PREFIX = ":";
	private static final String STR_QUOTE = "'";
	private static final String STR_QUOMA = ",";
	private static final String STR_QUESTION = "\\?";
	// longest names first, so that a name is never replaced inside a longer one
	private static final Comparator<String> SORT_COMPARATOR = new Comparator<String>() {

		@Override
		public int compare(String o1, String o2) {
			return o2.length() - o1.length();
		}

	};

	private static final Collection<String> sortBySize(Collection<String> coll) {
		ArrayList<String> arr = new ArrayList<String>(coll);
		Collections.sort(arr, SORT_COMPARATOR);
		return arr;
	}

	/**
	 * True when the value's text parses as a double, e.g. "42" or "1e3"; null gives false.
	 */
	private static final boolean isDigit(Object o) {
		if (o != null) {
			try {
				Double.parseDouble(o.toString());
				return true;
			} catch (Exception e) {
				return false;
			}
		}
		return false;
	}

	/**
	 * Only the text "true", in any case, counts; "false" does not.
	 */
	private static final boolean isBoolean(Object o) {
		String s = o != null ? o.toString() : null;
		if (s != null && s.equalsIgnoreCase(Boolean.TRUE.toString())) {
			return true;
		}
		return false;
	}

	private static final boolean isCollection(Object o) {
		if (o != null && o instanceof Collection) {
			return true;
		}
		return false;
	}

	/**
	 * Hook applied to each value before formatting; here it returns the value unchanged.
	 */
	protected Object sanitise(Object val) {
		return val;
	}

	/**
	 * Wraps the text in single quotes and doubles any inner quote, so O'Brien becomes 'O''Brien'.
	 */
	protected String getString(Object o) {
		o = sanitise(o);
		return STR_QUOTE + o.toString().replace(STR_QUOTE, STR_QUOTE + STR_QUOTE)
				+ STR_QUOTE;
	}

	protected String getNumber(Object o) {
		o = sanitise(o);
		return o.toString();
	};

	/**
	 * Goes through Long, so "7" gives 7 while "3.5" or "abc" gives an IllegalArgumentException.
	 */
	protected String getInt(Object o) {
		try {
			o = sanitise(o);
			return Long.valueOf(o.toString()).toString();
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"expected query parameter should be int found :"
							+ o.toString());
		}
	}

	protected String getFloat(Object o) {
		try {
			o = sanitise(o);
			return Double.valueOf(o.toString()).toString();
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"expected query parameter should be float found :"
							+ o.toString());
		}
	}

	/**
	 * "true" or "false" keep their original case and stay unquoted, numeric text stays bare, and
	 * anything else is quoted.
	 */
	protected String getBoolean(Object o) {
		o = sanitise(o);
		String s = o.toString();
		if (s.equalsIgnoreCase(Boolean.TRUE.toString())
				|| s.equalsIgnoreCase(Boolean.FALSE.toString())) {
			return s;
		}
		if (isDigit(o)) {
			return getNumber(o);
		}
		return getString(o);
	}

	/**
	 * Formats each element with the same type hint and joins them with commas, so [1, 2, 3] gives
	 * 1,2,3; an empty collection gives an empty string.
	 */
	protected String getCollection(Object o, String type) {
		Collection c = (Collection) o;
		StringBuilder sb = new StringBuilder();
		for (Object o1 : c) {
			sb.append(getParam(o1, type)).append(STR_QUOMA);
		}
		if (sb.length() > 0) {
			return sb.substring(0, sb.length() - 1);
		} else {
			return "";
		}
	}

	/**
	 * Null gives null. Without a type the kind is guessed: 42 stays 42, True goes through
	 * getBoolean, and false or abc become 'false' and 'abc'. With a type, BOOLEAN, FLOAT and
	 * INTEGER are matched by name ignoring case, and any other type is quoted.
	 */
	private String getParam(Object o, String type) {
		if (o == null) {
			return null;
		}
		if (isCollection(o)) {
			return getCollection(o, type);
		} else {
			if (type == null) {
				if (isDigit(o)) {
					return getNumber(o);
				} else if (QueryBuildingStrategy.isBoolean(o)) {
					return getBoolean(o);
				} else {
					return getString(o);
				}
			} else {
				if (type.equalsIgnoreCase(Query.QueryParamType.BOOLEAN.toString())) {
					return getBoolean(o);
				} else if (type.equalsIgnoreCase(Query.QueryParamType.FLOAT
						.toString())) {
					return getFloat(o);
				} else if (type.equalsIgnoreCase(Query.QueryParamType.INTEGER
						.toString())) {
					return getInt(o);
				} else {
					return getString(o);
				}
			}
		}
	}

	/**
	 * Column values go in unquoted; for a collection only its first element is used.
	 */
	protected String getColumn(Object o) {
		if (o == null) {
			return null;
		} else if (isCollection(o)) {
			Iterator iterator = ((Collection) o).iterator();
			if (iterator.hasNext()) {
				Object o1 = iterator.next();
				return o1.toString();
			}
		}
		return o.toString();
	}

	/**
	 * Keys are joined into one alternation in map order, so with keys sorted longest first :idx is
	 * tried before :id at the same position. Each match is replaced once, and replacement text is
	 * never rescanned.
	 */
	private static String replaceNamed(String query, Map<String, String> replacements) {
		if (replacements.isEmpty()) {
			return query;
		}
		StringBuilder regex = new StringBuilder();
		for (String key : replacements.keySet()) {
			if (regex.length() > 0) {
				regex.append('|');
			}
			regex.append(Pattern.quote(key));
		}
		Matcher m = Pattern.compile(regex.toString()).matcher(query);
		StringBuffer sb = new StringBuffer();
		while (m.find()) {
			m.appendReplacement(sb, Matcher.quoteReplacement(replacements.get(m.group())));
		}
		m.appendTail(sb);
		return sb.toString();
	}

	private final String buildQuery(String query,
			Map<String, Object> namedParams, Map<String, Query.QueryParam> typeHint,
			Object... params) {
		if (query != null) {
			if (params != null) {
				// Each ? takes the next argument. Extra arguments are dropped once the markers run
				// out, and a null argument is written as the text null.
				Matcher m = Pattern.compile(STR_QUESTION).matcher(query);
				StringBuffer sb = new StringBuffer();
				for (Object arg : params) {
					if (!m.find()) {
						break;
					}
					m.appendReplacement(sb,
							Matcher.quoteReplacement(String.valueOf(getParam(arg, null))));
				}
				m.appendTail(sb);
				query = sb.toString();
			}
			String param = null;
			if (namedParams != null) {
				Query.QueryParam qp = null;
				// Works on a copy so that filling in defaults leaves the caller's map alone;
				// typeHint must be non-null whenever namedParams is.
				Map<String, Object> namedParams2 = new LinkedHashMap<String, Object>(
						namedParams);
				for (String t : typeHint.keySet()) {
					if (!namedParams2.containsKey(t)) {
						qp = typeHint.get(t);
						if (qp.getDefaultValue() != null) {
							namedParams2.put(t, qp.getDefaultValue());
						}
					}
				}
				Map<String, String> replacements = new LinkedHashMap<String, String>();
				for (Object paramKey : sortBySize(namedParams2.keySet())) {
					param = STR_PARAM_PREFIX.concat(paramKey.toString());
					// A name whose value is null gets no replacement, so its :name marker stays in
					// the text.
					if (namedParams2.get(paramKey) != null) {
						qp = typeHint.get(paramKey);
						if (qp != null && qp.isColumn()) {
							replacements.put(param,
									getColumn(namedParams2.get(paramKey)));
						} else {
							if (qp != null) {
								replacements.put(param, getParam(
										namedParams2.get(paramKey),
										qp.getType()));
							} else {
								replacements.put(param,
										getParam(namedParams2.get(paramKey),
												null));
							}
						}

					}
				}
				query = replaceNamed(query, replacements);
			}
		}
		return query;
	};

	@Override
	public String buildQuery(Query query) {
		// getParams must be non-null; its elements become the positional arguments.
		return buildQuery(query.getQuery(), query.getNamedParams(),
				query.getParamHint(), query.getParams().toArray());
	}

}
