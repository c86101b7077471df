/*
 * Carries a free list of key/value properties. XML writes them as a properties element holding one
 * property element per entry, and JSON writes them as a single object built from the same list.
 */
package com.selrato.vividsense.visualization.entity.chart;

import com.selrato.vividsense.app.entity.Property;
import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonProperty;
import org.codehaus.jackson.map.annotate.JsonSerialize;

@XmlRootElement(name="custom")
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class CustomDTO implements IServicePayload {
    
    private static final long serialVersionUID = 1L;
    private List<Property> properties;

    @JsonIgnore
    @XmlElementWrapper(name = "properties")
    @XmlElement(name = "property")
    public List<Property> getProperties() {
        return properties;
    }
    
    // In JSON the properties are written as a key/value object, keeping their order
    @JsonProperty("properties")
    public Map<String, Object> getPropertiesJSON() {
    	Map<String, Object> m = new LinkedHashMap<String, Object>();
    	if(properties != null) {
	    	for(Property p : properties) {
	    		// A repeated key keeps its first position but takes the later value, so a=1, b=2,
	    		// a=3 gives {a:3, b:2}. A null list yields an empty object, which NON_NULL still
	    		// writes.
	    		m.put(p.getKey(), p.getValue());
	    	}
    	}
    	return m;
    }

    public void setProperties(List<Property> properties) {
        this.properties = properties;
    }
}
