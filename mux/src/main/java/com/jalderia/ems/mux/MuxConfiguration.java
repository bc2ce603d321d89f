/*
 * Immutable holder for the admin and default user names, the admin password, the proxy URL and a
 * dependency-injection flag. It is built only through the nested Builder, whose build copies each
 * value into a new instance. The getters just return those values, and toString prints every
 * setting except the password, which it masks.
 */
package com.jalderia.ems.mux;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Contains configuration of Mux server - administration/default users, proxy url and other properties.
 *
 */
public class MuxConfiguration implements Serializable {

    private static final long serialVersionUID = -8855354825129523867L;

    private String smAdminUser;
    private String smAdminPassword;
    private String smDefaultUser;
    private String smProxyUrl;
    private boolean dependencyInjectionEnabled;

    /**
     * Copies the builder's values at this moment, so changing the builder afterwards does not
     * affect configurations already built.
     */
    private MuxConfiguration(Builder builder) {
        this.smAdminUser = builder.smAdminUser;
        this.smAdminPassword = builder.smAdminPassword;
        this.smDefaultUser = builder.smDefaultUser;
        this.smProxyUrl = builder.smProxyUrl;
        this.dependencyInjectionEnabled = builder.dependencyInjectionEnabled;
    }

    public String getSmAdminUser() {
        return smAdminUser;
    }

    public String getSmAdminPassword() {
        return smAdminPassword;
    }

    public String getSmDefaultUser() {
        return smDefaultUser;
    }

    public String getSmProxyUrl() {
        return smProxyUrl;
    }

    public boolean isDependencyInjectionEnabled() {
        return dependencyInjectionEnabled;
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE)
                .append("smAdminUser", smAdminUser)
                .append("smAdminPassword", "****")
                .append("smDefaultUser", smDefaultUser)
                .append("smProxyUrl", smProxyUrl)
                .append("dependencyInjectionEnabled", dependencyInjectionEnabled)
                .toString();
    }

    /**
     * Unset strings stay null and the flag stays false; build does not check that any value was
     * given.
     */
    public static class Builder {

        private String smAdminUser;
        private String smAdminPassword;
        private String smDefaultUser;
        private String smProxyUrl;
        private boolean dependencyInjectionEnabled;

        public Builder smAdminUser(String value) {
            this.smAdminUser = value;
            return this;
        }

        public Builder smAdminPassword(String value) {
            this.smAdminPassword = value;
            return this;
        }

        public Builder smDefaultUser(String value) {
            this.smDefaultUser = value;
            return this;
        }

        public Builder smProxyUrl(String value) {
            this.smProxyUrl = value;
            return this;
        }

        public Builder dependencyInjectionEnabled(boolean value) {
            this.dependencyInjectionEnabled = value;
            return this;
        }

        /**
         * Can be called repeatedly, each call giving an independent configuration.
         */
        public MuxConfiguration build() {
            return new MuxConfiguration(this);
        }
    }
}
