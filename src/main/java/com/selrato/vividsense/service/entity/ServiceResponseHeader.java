/*
 * Header attached to service responses that carries a return code and the exceptions describing
 * any errors. JAXB writes returnCode before errorMessages, and Jackson leaves out either one while
 * it is null.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;
import com.selrato.vividsense.exception.BaseException;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 *         <p/>
 *         ServiceResponseHeader entity class which provides flexibility for
 *         passing additional header data like an ID, timestamp etc along with
 *         service response.
 */
@XmlRootElement(name = "responseHeader")
@XmlType(propOrder = {"returnCode", "errorMessages"} )
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public final class ServiceResponseHeader implements IServicePayload {
    private static final long serialVersionUID = 1L;
    // A free-form string; nothing in this class limits its values.
    private String returnCode;
    private Collection<BaseException> errorMessages;

    public ServiceResponseHeader() {

    }

    @XmlElement(name="returnCode")
    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(final String returnCode) {
        this.returnCode = returnCode;
    }

    // The collection is wrapped in XML, so two exceptions appear as one errorMessages element with
    // two message children. A null collection produces no wrapper element at all, while an empty
    // one gives an empty wrapper.
    @XmlElementWrapper(name="errorMessages")
    @XmlElement(name="message")
    public Collection<BaseException> getErrorMessages() {
        return errorMessages;
    }

    public void setErrorMessages(final Collection<BaseException> errorMessages) {
        this.errorMessages = errorMessages;
    }

}
