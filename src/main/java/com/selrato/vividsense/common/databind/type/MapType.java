package com.selrato.vividsense.common.databind.type;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

/*
 * This is entity class, this is required by JAXB Binding 
 * Here it is used to keep the transformation of map type data from xml to DTO object
 * 
 */

public class MapType {

    /**
     * Starts as an empty list, so callers can add entries without a null check.
     */
    @XmlElement
    public List<MapEntryType> entry = new ArrayList<MapEntryType>();

}
