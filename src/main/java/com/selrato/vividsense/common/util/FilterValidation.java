/*
 * Validates single string values against fixed patterns, length bounds and emptiness, and strips
 * tags and escapes quotes for output. Each check returns true on success and otherwise throws
 * BadRequestException whose text comes from MessageResource, so MessageResource.init must have run
 * first; the offending value is HTML-escaped before it goes into the message. Every check except
 * isNotEmpty calls matches or length on the argument, so they expect a non-null string.
 */
package com.selrato.vividsense.common.util;

import com.selrato.vividsense.common.property.MessageResource;
import com.selrato.vividsense.exception.BadRequestException;
import com.selrato.vividsense.exception.MessageConstant;

import java.util.Collection;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * This Utility Class to perform different type of validations like numeric ,
 * alphabetic, alphanumeric, etc.
 * 
 * 
 */
public class FilterValidation {

	/*
	 * for int check
	 */
	public static boolean isInteger(String str) throws BadRequestException {
		boolean isInteger = false;
		// Digits only, with no sign or separator; since the star allows zero digits, an empty
		// string passes, while "-3" or "1.0" throws.
		if (str.matches("^[0-9]*$")) {
			isInteger = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_VALID_INT
							.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isInteger;

	}

	/*
	 * for numeric check
	 */
	public static boolean isNumeric(String str) throws BadRequestException {
		boolean isNumeric = false;
		// Digits with an optional fraction: "12", "1.25", ".5" and the empty string pass, while
		// "1." and "-1" throw because a dot needs a following digit and no sign is allowed.
		if (str.matches("^[0-9]*(\\.[0-9]+?)?$")) {
			isNumeric = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_VALID_NUBMER
							.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isNumeric;
	}

	/*
	 * for alphabetic check
	 */
	public static boolean isAlpha(String str) throws BadRequestException {
		boolean isAlpha = false;
		// String.matches needs the whole value to match, so only ASCII letters are accepted; ""
		// passes and "abc1" throws.
		if (str.matches("[a-zA-Z]*")) {
			isAlpha = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_VALID_ALPHABETIC
							.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isAlpha;
	}

	/*
	 * check if it is not a multi select
	 */
	public static boolean isSingleValue(String str) throws BadRequestException {
		boolean isSingleValue = false;
		// Any value without whitespace passes, so "a,b" is accepted while "a b" throws.
		if (str.matches("\\S*")) {
			isSingleValue = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_SINGLETON
							.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isSingleValue;
	}

	/*
	 * valiate if it has data
	 */
	public static boolean isNotEmpty(String str) throws BadRequestException {
		boolean isEmpty = false;
		// Null and "" both throw; a value of only spaces counts as data.
		if (null != str && !str.isEmpty()) {
			isEmpty = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_IS_EMPTY_STRING
							.getValue()));
		}
		return isEmpty;
	}

	/*
	 * check if the string confirms to the specified pattern. pattern should be
	 * regex.
	 */
	public static boolean isMatching(String str, String pattern)
			throws BadRequestException {
		boolean isMatching = false;
		// The pattern must match the whole string, not just a part; the escaped value and the raw
		// pattern are both passed as message arguments.
		if (str.matches(pattern)) {
			isMatching = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_PATTERN_NOT_MATCH
							.getValue(), new String[] {StringEscapeUtils.escapeHtml4(str), pattern}));
		}
		return isMatching;
	}

	/*
	 * check if alphabetic with single quotes
	 */
	public static boolean isAlphaWSingQoute(String str)
			throws BadRequestException {
		boolean isValid = false;
		// ASCII letters and apostrophes only, so "it's" passes and "it is" throws because of the
		// space.
		if (str.matches("^[A-Za-z']*$")) {
			isValid = true;
		} else {
			throw new BadRequestException(
					MessageResource
							.getMessage(
									MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_VALID_ALPHABETIC_WITH_SNGL_QTS
											.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isValid;
	}

	/*
	 * check if alphanumeric and with single quotes
	 */
	public static boolean isAlphaNumWSingQoute(String str)
			throws BadRequestException {
		boolean isValid = false;
		if (str.matches("^[0-9A-Za-z']*$")) {
			isValid = true;
		} else {
			throw new BadRequestException(
					MessageResource
							.getMessage(
									MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_VALID_ALPHANUMERIC_SNGL_QTS
											.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isValid;
	}

	/*
	 * check if a string is raw string
	 */
	public static boolean isRawString(String str) throws BadRequestException {
		boolean isValidRawStr = false;
		// The whole value must consist of characters from this class, which includes whitespace
		// and many punctuation marks; the empty string passes.
		if (str.matches("^[A-Za-z0-9'+-_}()\\s!@#$%^&*<>,\\.\\?\\\\\\/=-|\"~`:;]*$")) {
			isValidRawStr = true;
		} else {
			throw new BadRequestException(
					MessageResource
							.getMessage(
									MessageConstant.ExceptionConstants.ERROR_VALIDATION_RAW_STRING
											.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isValidRawStr;
	}

	/*
	 * for email address check
	 */
	public static boolean isEmail(String str) throws BadRequestException {
		boolean isEmailAddress = false;
		if (str.matches("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@"
				+ "[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$")) {
			isEmailAddress = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_VALID_EMAIL
							.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isEmailAddress;
	}

	/*
	 * strips basic tags and escapes double quotes, single quotes and percent signs
	 */
	public static String sanitize(String str) {
		if (str == null) {
			return null;
		}
		// The lazy class matches any character, so effectively each span from "<" to the nearest
		// following ">" is removed: "<b>hi</b>" becomes "hi".
		String sanitizedStr = str.replaceAll("<[a-z]*\\s*[\\S*\\s*?=\\S]*?\\s*?>",
				"");
		// Each replacement puts a backslash before the character, so it's 5% becomes it\'s 5\%;
		// tags are stripped first, so quotes inside removed tags are never escaped.
		sanitizedStr = sanitizedStr.replaceAll("\"", "\\\\\"");
		sanitizedStr = sanitizedStr.replaceAll("'", "\\\\'");
		sanitizedStr = sanitizedStr.replaceAll("%", "\\\\%");
		return sanitizedStr;
	}

	/*
	 * check minlength
	 */
	public static boolean hasMinLen(String str, int length)
			throws BadRequestException {
		boolean isValid = false;
		// The bound is inclusive and counts UTF-16 chars: "abc" with a minimum of 3 passes, with 4
		// throws.
		if (str.length() >= length) {
			isValid = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_MIN_LENGTH
							.getValue(), new String[] {StringEscapeUtils.escapeHtml4(str),
							String.valueOf(length)}));
		}
		return isValid;
	}

	/*
	 * check maxlength
	 */
	public static boolean hasMaxLen(String str, int length)
			throws BadRequestException {
		boolean isValid = false;
		// Also inclusive: "abc" passes a maximum of 3 and throws for 2.
		if (str.length() <= length) {
			isValid = true;
		} else {
			throw new BadRequestException(MessageResource.getMessage(
					MessageConstant.ExceptionConstants.ERROR_VALIDATION_NOT_MAX_LENGTH
							.getValue(), new String[] {StringEscapeUtils.escapeHtml4(str),
							String.valueOf(length)}));
		}
		return isValid;
	}

	/*
	 * check alphanum
	 */
	public static boolean isAlphaNumeric(String str) throws BadRequestException {
		boolean isAlphaNum = false;
		if (str.matches("^[a-zA-Z0-9]*$")) {
			isAlphaNum = true;
		} else {
			throw new BadRequestException(
					MessageResource
							.getMessage(
									MessageConstant.ExceptionConstants.ERROR_VALIDATIONS_NOT_ALPHANUMERIC
											.getValue(),StringEscapeUtils.escapeHtml4(str)));
		}
		return isAlphaNum;
	}

	
	public static final boolean isCollection(Object o) {
		// instanceof is already false for null, so a null argument returns false.
		if(o!=null && o instanceof Collection<?>) {
			return true;
		}
		return false;
	}
}
