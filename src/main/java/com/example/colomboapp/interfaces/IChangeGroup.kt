/*
 * Listener for a group change request; success and error both deliver the same
 * GenericServerResponse type.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.network_responses.GenericServerResponse

interface IChangeGroup {
    fun onChangedGroup(genericServerResponse: GenericServerResponse)
    fun onChangedGroupError(genericServerResponse: GenericServerResponse)
}
