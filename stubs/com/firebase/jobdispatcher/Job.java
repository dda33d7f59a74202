// Replaces the Firebase JobDispatcher library's Job, which no registry here serves; see README.
package com.firebase.jobdispatcher;

/**
 * Holds what GooglePlayDriver schedules by. Lifetime, retry strategy and constraints are accepted
 * and not kept: alarms end at reboot anyway, and the driver neither retries nor waits for a network.
 */
public class Job {
    public final Class<? extends JobService> service;
    public final String tag;
    public final boolean replaceCurrent;
    public final boolean recurring;
    public final Trigger trigger;

    private Job(Builder builder) {
        service = builder.service;
        tag = builder.tag;
        replaceCurrent = builder.replaceCurrent;
        recurring = builder.recurring;
        trigger = builder.trigger;
    }

    public static class Builder {
        private Class<? extends JobService> service;
        private String tag;
        private boolean replaceCurrent;
        private boolean recurring;
        private Trigger trigger;

        public Builder setLifetime(int lifetime) {
            return this;
        }

        public Builder setService(Class<? extends JobService> service) {
            this.service = service;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder setReplaceCurrent(boolean replaceCurrent) {
            this.replaceCurrent = replaceCurrent;
            return this;
        }

        public Builder setRecurring(boolean recurring) {
            this.recurring = recurring;
            return this;
        }

        public Builder setTrigger(Trigger trigger) {
            this.trigger = trigger;
            return this;
        }

        public Builder setRetryStrategy(int retryStrategy) {
            return this;
        }

        public Builder setConstraints(int... constraints) {
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
