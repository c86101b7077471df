package com.selrato.vividsense.common.entity;

import java.io.Serializable;

/**
 * All payload that travels from service layer should implement this interface.
 * 
 */
public interface IServicePayload extends Serializable {

}
