/*
 * Scheduled job (API 21+) that tries to start ChatService and reports its work finished at once.
 */
package io.agora.chat;

import android.annotation.TargetApi;
import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

@TargetApi(21)
public class ChatJobService extends JobService {

    private static final String TAG = "JobService";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Asks the system to recreate this service after killing it.
        return Service.START_STICKY;
    }

    @Override
    public boolean onStartJob(JobParameters params) {
        try {
            startService(new Intent(getApplicationContext(), ChatService.class));
        } catch (Exception e) {
            //Android O上对Service的调用进行了限制，不允许直接调用startService或者bindService
        }

        // False marks the job done here, so jobFinished need not be called.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters params) {
        // False asks the scheduler not to retry.
        return false;
    }
}
