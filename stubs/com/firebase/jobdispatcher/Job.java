// Replaces the Firebase JobDispatcher library's Job, which no registry here serves; see README.
package com.firebase.jobdispatcher;

public class Job {
    public final int lifetime;
    public final Class<? extends JobService> service;
    public final String tag;
    public final boolean replaceCurrent;
    public final boolean recurring;
    public final Trigger trigger;
    public final int retryStrategy;
    public final int[] constraints;

    private Job(Builder builder) {
        lifetime = builder.lifetime;
        service = builder.service;
        tag = builder.tag;
        replaceCurrent = builder.replaceCurrent;
        recurring = builder.recurring;
        trigger = builder.trigger;
        retryStrategy = builder.retryStrategy;
        constraints = builder.constraints;
    }

    public static class Builder {
        private int lifetime = Lifetime.UNTIL_NEXT_BOOT;
        private Class<? extends JobService> service;
        private String tag;
        private boolean replaceCurrent;
        private boolean recurring;
        private Trigger trigger;
        private int retryStrategy = RetryStrategy.DEFAULT_LINEAR;
        private int[] constraints = new int[0];

        public Builder setLifetime(int lifetime) {
            this.lifetime = lifetime;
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
            this.retryStrategy = retryStrategy;
            return this;
        }

        public Builder setConstraints(int... constraints) {
            this.constraints = constraints;
            return this;
        }

        public Job build() {
            return new Job(this);
        }
    }
}
