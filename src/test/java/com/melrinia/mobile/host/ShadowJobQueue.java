package com.melrinia.mobile.host;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Intent;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * The device's job scheduler keeps the work the app enqueues (a JobIntentService's intents, as the
 * push service's registration and message fetch), which Robolectric's own scheduler drops; the
 * launcher runs it as the system would, on the service the work names.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class ShadowJobQueue extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    static final java.util.List<java.util.Map.Entry<ComponentName, Intent>> WORK = new java.util.ArrayList<>();

    @Implementation
    @Override
    public int enqueue(JobInfo job, JobWorkItem work) {
        synchronized (WORK) {
            WORK.add(new java.util.AbstractMap.SimpleEntry<>(job.getService(), work.getIntent()));
        }
        return super.enqueue(job, work);
    }
}
