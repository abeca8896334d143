/*
 * Declares two sendMail overloads returning a boolean; one takes an extra Object.
 */
package com.evdelor.mail;

public interface MailService {
    public boolean sendMail(String to, String subject, String body, String from, Object file);

    public boolean sendMail(String to, String subject, String body, String from);
}
