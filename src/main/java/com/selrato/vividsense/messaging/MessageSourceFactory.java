/*
 * Builds a MessageSource from a list of basename locations, copied into an array for its varargs
 * constructor.
 */
package com.selrato.vividsense.messaging;

import java.util.List;

/**
 * Factory implementation for message source
 * 
 *
 */
public class MessageSourceFactory {

	public IVividMessageSource getInstance(List<String> props) {

		String[] names = new String[props.size()];
		return new MessageSource(props.toArray(names));
	}

}
