/*
 * Builds a fixed sample list of five Rewards entries, all made from the same argument values, for
 * screens that need data without a network response. Each call creates a new list and new objects.
 */
package com.example.colomboapp.utils

import com.example.colomboapp.models.network_responses.Rewards

object Dummys {

    /**
     * The result is a mutable ArrayList, exposed as a read-only List.
     */
    fun generateDummyRewards(): List<Rewards> {

        val rewardList = ArrayList<Rewards>()

        // The two timestamps use the "yyyy-MM-ddTHH:mm:ss.SSSZ" form that changeTag and
        // changeRedText cut down to their first ten characters. In the fifth argument, each \\\"
        // escape puts a backslash followed by a quote into the text, so the string holds \" pairs
        // rather than bare quotes.
        rewardList.add(
            Rewards(
                "Reward",
                "Finalizada",
                "https://app.example/?link=https://www.store.example/?qr%3DEUI4D87VD5&apn=io.cordova.sampleapp",
                427,
                "el maestro de la ciencia-ficción por obras como \\\"La vuelta al mundo en 80 días\\\"",
                1,
                "Dar Me Gusta",
                "1 día de facebook",
                "2021-03-25T18:24:55.000Z",
                "",
                5,
                "Facebook",
                "Cronograma Impulsores",
                "2021-03-31T06:00:00.000Z",
                1
            )
        )
        // Same argument values as the first entry.
        rewardList.add(
            Rewards(
                "Reward",
                "Finalizada",
                "https://app.example/?link=https://www.store.example/?qr%3DEUI4D87VD5&apn=io.cordova.sampleapp",
                427,
                "el maestro de la ciencia-ficción por obras como \\\"La vuelta al mundo en 80 días\\\"",
                1,
                "Dar Me Gusta",
                "1 día de facebook",
                "2021-03-25T18:24:55.000Z",
                "",
                5,
                "Facebook",
                "Cronograma Impulsores",
                "2021-03-31T06:00:00.000Z",
                1
            )
        )
        // Same argument values again, so the list shows identical items.
        rewardList.add(
            Rewards(
                "Reward",
                "Finalizada",
                "https://app.example/?link=https://www.store.example/?qr%3DEUI4D87VD5&apn=io.cordova.sampleapp",
                427,
                "el maestro de la ciencia-ficción por obras como \\\"La vuelta al mundo en 80 días\\\"",
                1,
                "Dar Me Gusta",
                "1 día de facebook",
                "2021-03-25T18:24:55.000Z",
                "",
                5,
                "Facebook",
                "Cronograma Impulsores",
                "2021-03-31T06:00:00.000Z",
                1
            )
        )
        rewardList.add(
            Rewards(
                "Reward",
                "Finalizada",
                "https://app.example/?link=https://www.store.example/?qr%3DEUI4D87VD5&apn=io.cordova.sampleapp",
                427,
                "el maestro de la ciencia-ficción por obras como \\\"La vuelta al mundo en 80 días\\\"",
                1,
                "Dar Me Gusta",
                "1 día de facebook",
                "2021-03-25T18:24:55.000Z",
                "",
                5,
                "Facebook",
                "Cronograma Impulsores",
                "2021-03-31T06:00:00.000Z",
                1
            )
        )
        rewardList.add(
            Rewards(
                "Reward",
                "Finalizada",
                "https://app.example/?link=https://www.store.example/?qr%3DEUI4D87VD5&apn=io.cordova.sampleapp",
                427,
                "el maestro de la ciencia-ficción por obras como \\\"La vuelta al mundo en 80 días\\\"",
                1,
                "Dar Me Gusta",
                "1 día de facebook",
                "2021-03-25T18:24:55.000Z",
                "",
                5,
                "Facebook",
                "Cronograma Impulsores",
                "2021-03-31T06:00:00.000Z",
                1
            )
        )

        // Always holds exactly five entries.
        return rewardList
    }
}
