/*
 * Checks each filter's request values against that filter's configured validation and writes the
 * sanitized values back into the same parameter map. validateFilterValues walks the filters,
 * applyValidations runs the type, length and not-null checks in that order and then sanitizes, and
 * validateType maps the configured type name to a FilterValidation check. The first failing value
 * stops the whole run with a BadRequestException naming the filter.
 */
package com.selrato.vividsense.common.util;

import com.selrato.vividsense.exception.BadRequestException;
import com.selrato.vividsense.visualization.Constants;
import com.selrato.vividsense.visualization.entity.filter.FilterDTO;
import com.selrato.vividsense.visualization.entity.filter.FilterValidations;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Validates filter parameter values against the validations configured on
 * each filter and replaces them with their sanitized form.
 */

public class FilterValidationUtil {

	public static final void validateFilterValues(
			List<FilterDTO> filters, Map<String, List<Object>> paramsMap)
			throws BadRequestException {
		List<Object> sanitizeParamList = null;
		String s;
		if (filters != null) {
			for (FilterDTO f : filters) {
				// Values are keyed by filter id; a filter with no entry in the map is skipped by
				// the continue below.
				List<Object> params = paramsMap.get(f.getId());
					
						try {
							if (params==null){
							continue;
							}
						sanitizeParamList=new ArrayList<>();
						for (Object str : params) {
							s = applyValidations(
									str != null ? str.toString() : null, f);
							sanitizeParamList.add(s);
						}
						
						// The original list is replaced, so callers see sanitized strings; every
						// element becomes a String or null whatever its original type.
						paramsMap.put(f.getId(), sanitizeParamList);
					} catch (BadRequestException exception) {
						
						// Rethrows with the filter id prefixed so the error tells which filter
						// failed; values already replaced for earlier filters stay replaced.
						throw new BadRequestException("Filter :" + f.getId()
								+ " \n " + exception.getErrorMessage());
					}
				}
			}
		}
	

	private static  String applyValidations(String str, FilterDTO filter)
			throws BadRequestException {

		FilterValidations f = filter.getValidation();
		// A null value skips every check, including not-null, and sanitize returns it as null;
		// with no validation configured the value is only sanitized.
		if (f != null && str != null) {
			String filterTypeStr = f.getValidationType();
			
			if (filterTypeStr != null && !filterTypeStr.isEmpty()) {
				
					validateType(str, filterTypeStr);
			}

			if (f.getMaxlength() != null) {
			FilterValidation.hasMaxLen(str, f.getMaxlength().intValue());
			}

			if (f.getMinlength() != null) {
			FilterValidation.hasMinLen(str, f.getMinlength().intValue());
			}

			if (f.getNotNull() != null && f.getNotNull()) {
			FilterValidation.isNotEmpty(str);
			}

		
		}

		return FilterValidation.sanitize(str);
	}

	private static final void validateType(String str, String type)
			throws BadRequestException {
		if (null == type || type.isEmpty()) {
			return;
		}
		Constants.FilterValidationType validationType = getFilterValidationType(type);
		// unknown validation types are ignored
		if (validationType == null) {
			return;
		}
		switch (validationType) {
		case ALPHABATIC:
			FilterValidation.isAlpha(str);
			break;
		case ALPHANUMERIC:
			FilterValidation.isAlphaNumeric(str);
			break;
		case EMAIL:
			FilterValidation.isEmail(str);
			break;
		case INTEGER:
			FilterValidation.isInteger(str);
			break;
		case NUMERIC:
			FilterValidation.isNumeric(str);
			break;
		case SINGLEVALUE:
			
			FilterValidation.isSingleValue(str);
			break;
		case RAWSTRING:
			FilterValidation.isRawString(str);
			break;
		case ALPHANUMERICWITHQOUTES:
			FilterValidation.isAlphaNumWSingQoute(str);
			break;
		case ALPHAWITHQOUTES:
			FilterValidation.isAlphaWSingQoute(str);
			break;
		default:
			break;
		}

	}

	private static final Constants.FilterValidationType getFilterValidationType(
			String typestr) {
		Constants.FilterValidationType[] types = Constants.FilterValidationType.values();
		for (Constants.FilterValidationType type : types) {
			// Matching is against enum constant names ignoring case, so "email" or "Email" selects
			// EMAIL; unknown names give null.
			if (type.toString().equalsIgnoreCase(typestr)) {
				return type;
			}
		}
		return null;
	}


	
	
}
