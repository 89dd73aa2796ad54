/*
 * Click callback that hands the selected DigitalPrizeItem to its listener.
 */
package com.example.colomboapp.interfaces

import com.example.colomboapp.models.DigitalPrizeItem

interface IDigitalPrize {
    fun onClickDigitalPrize(digitalPrize: DigitalPrizeItem)
}
