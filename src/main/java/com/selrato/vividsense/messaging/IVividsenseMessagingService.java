package com.selrato.vividsense.messaging;

/**
 * Interface that should be implemented to facilitate to send & receive data over messaging channels
 *
 */
public interface IVividsenseMessagingService {

        public void send(IVividMessage vividSpouseMessage) throws MessagingException;

        /**
         * The message argument carries the key and destination to read; the returned type depends
         * on the implementation.
         */
        public Object receive(IVividMessage vividSpouseMessage) throws MessagingException;

}
