package com.selrato.vividsense.common.databind.type;

import com.selrato.vividsense.visualization.entity.Design;

import java.util.List;

import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

/**
 * This Type is required by JAXB Binding. It is a key with a list of
 * designs as its value.
 *
 */
public class MapEntryType {

    @XmlAttribute
    public String key;

    /**
     * Written as a 'designs' wrapper element with one 'design' child per list item; the key is an
     * attribute.
     */
    @XmlElement(name = "design")
    @XmlElementWrapper(name = "designs")
    public List<Design> value;

}
