package com.selrato.vividsense.service.entity;

import javax.xml.bind.annotation.XmlRootElement;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 *         <p/>
 *         ServiceRequestHeader entity class which provides flexibility for
 *         passing additional header data like an ID, timestamp etc along with
 *         service requests.
 */
@XmlRootElement(name = "requestHeader")
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public final class ServiceRequestHeader {

}
