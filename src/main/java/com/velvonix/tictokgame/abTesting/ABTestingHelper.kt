package com.velvonix.tictokgame.abTesting

object ABTestingHelper {
    /**
     * Until this is replaced, every lookup falls back to its default.
     */
    var experimentsData: ABTestingExperimentApiResponse = ABTestingExperimentApiResponse()

    /** Keeps the experiments the server assigned (the lookups read them). */
    fun saveExperiments(response: ABTestingExperimentApiResponse) {
        experimentsData = response
    }

    // Returns the variant assigned to the experiment, or the default if it is not present
    fun getVariant(expId: String, defaultVariant: String): String {
        // If an id repeats, the first entry wins.
        experimentsData.experiments.forEach { experiment ->
            if (experiment.experimentId == expId) {
                return experiment.variant
            }
        }
        return defaultVariant
    }
}
