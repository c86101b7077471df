package com.selrato.vividsense.visualization;

/**
 * Factory to build the visualization helper applicable for a visualization
 * type.
 */
public interface IVisualizationHelperFactory {

	/**
	 * Factory method to get the required implementation of a given visualization
	 * type.
	 * 
	 * @param vizType
	 *            the {@link Constants.Visualizations} type to get the helper.
	 * @return the implementation of {@link IVisualizationHelper}.
	 */
	public IVisualizationHelper getHelper(Constants.Visualizations vizType);

}
