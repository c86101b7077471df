/*
 * Response payload that pairs a language code with its message map. Jackson's NON_NULL inclusion
 * leaves out either field while it is null.
 */
package com.selrato.vividsense.service.entity;

import com.selrato.vividsense.common.entity.IServicePayload;

import java.util.Map;

import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * The messages of an app's message source for one language, keyed by message key.
 */
@JsonSerialize(include=JsonSerialize.Inclusion.NON_NULL)
public class LangResponseBody implements IServicePayload {

    private static final long serialVersionUID = 1L;
    private String lang;
    /**
     * A null map is omitted from the JSON, while an empty map is written as an empty object.
     */
    private Map<String, String> messages;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public Map<String, String> getMessages() {
        return messages;
    }

    public void setMessages(Map<String, String> messages) {
        this.messages = messages;
    }
}
