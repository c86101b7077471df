/*
 * Holds a stream's analyses and stream sources as a JAXB payload with root element "stream". Each
 * list is written as repeated "analysis" or "streamSource" elements through the annotated getters.
 * Hash, equality and text form are all built from these same two lists. Two streams therefore
 * count as equal when their lists hold equal elements in the same order.
 */
package com.selrato.vividsense.visualization.entity.data;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "stream")
public class Stream implements IServicePayload {

	private static final long serialVersionUID = 1L;

	/**
	 * The setters store the caller's list instance directly, so later changes to that list show
	 * through this object and alter its hash and equality.
	 */
	private List<Analysis> analyses;
	private List<StreamSource> streamsources;

	/**
	 * @return the streamsources
	 */
	@XmlElement(name = "streamSource")
	public List<StreamSource> getStreamsources() {
		return streamsources;
	}

	/**
	 * @param streamsources
	 *            the streamsources to set
	 */
	public void setStreamsources(List<StreamSource> streamsources) {
		this.streamsources = streamsources;
	}

	/**
	 * @return the analyses
	 */
	@XmlElement(name = "analysis")
	public List<Analysis> getAnalyses() {
		return analyses;
	}

	/**
	 * @param analyses
	 *            the analyses to set
	 */
	public void setAnalyses(List<Analysis> analyses) {
		this.analyses = analyses;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Combines the two list hashes with the multiply-by-31 scheme and counts a null list as 0.
		// With both lists null, the result is 31 * (31 * 1 + 0) + 0 = 961.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((analyses == null) ? 0 : analyses.hashCode());
		result = prime * result + ((streamsources == null) ? 0
				: streamsources.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		// A null field matches only a null field, and non-null lists are compared with
		// List.equals. The exact-class check means an instance of a subclass never equals a
		// Stream.
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Stream other = (Stream) obj;
		if (analyses == null) {
			if (other.analyses != null) {
				return false;
			}
		} else if (!analyses.equals(other.analyses)) {
			return false;
		}
		if (streamsources == null) {
			if (other.streamsources != null) {
				return false;
			}
		} else if (!streamsources.equals(other.streamsources)) {
			return false;
		}
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints a null list as "null", which gives, for example, "Stream [analyses=null,
		// streamsources=[...]]".
		StringBuilder builder = new StringBuilder();
		builder.append("Stream [analyses=");
		builder.append(analyses);
		builder.append(", streamsources=");
		builder.append(streamsources);
		builder.append("]");
		return builder.toString();
	}
}
