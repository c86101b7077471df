package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * 
 * <b>Pane</b> - Data bean
 * 
 * 
 */
@XmlRootElement(name = "pane")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Pane implements IServicePayload
{
	/**
	 * Pane settings bound to the pane root element. Null fields are left out of the JSON.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * There is no wrapper annotation, so each Background entry becomes its own background element
	 * directly under pane, in list order. A null list writes nothing in either form.
	 */
	private List<Background> background;
	/**
	 * Entries are Strings, so each keeps its text exactly as given. As with background, each entry
	 * is written as a separate center element.
	 */
	private List<String> center;
	private Long endAngle;
	private Long startAngle;
	
	
	/**
	 * <b>Description:</b> Getter of background field
	 * 
	 * @return background
	 */
	@XmlElement(name="background")
	public List<Background> getBackground() {
		return background;
	}
	/**
	 * <b>Description:</b> Setter of background field
	 * 
	 * @param background
	 */
	public void setBackground(List<Background> background) {
		this.background = background;
	}
	/**
	 * <b>Description:</b> Getter of center field
	 * 
	 * @return center
	 */
	@XmlElement(name="center")
	public List<String> getCenter() {
		return center;
	}
	/**
	 * <b>Description:</b> Setter of center field
	 * 
	 * @param center
	 */
	public void setCenter(List<String> center) {
		this.center = center;
	}
	/**
	 * <b>Description:</b> Getter of endAngle field
	 * 
	 * @return endAngle
	 */
	@XmlAttribute(name="endAngle")
	public Long getEndAngle() {
		return endAngle;
	}
	/**
	 * <b>Description:</b> Setter of endAngle field
	 * 
	 * @param endAngle
	 */
	public void setEndAngle(Long endAngle) {
		this.endAngle = endAngle;
	}
	/**
	 * <b>Description:</b> Getter of startAngle field
	 * 
	 * @return startAngle
	 */
	@XmlAttribute(name="startAngle")
	public Long getStartAngle() {
		return startAngle;
	}
	/**
	 * <b>Description:</b> Setter of startAngle field
	 * 
	 * @param startAngle
	 */
	public void setStartAngle(Long startAngle) {
		this.startAngle = startAngle;
	}
}
