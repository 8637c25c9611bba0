/*
 * Android print service that gives the system a new printer discovery session. The job callbacks
 * and most session callbacks have empty bodies, and discovery never adds a printer to the session.
 */
package com.ralletia.android.printer.service

import android.print.PrinterId
import android.print.PrinterInfo
import android.printservice.PrintJob
import android.printservice.PrintService
import android.printservice.PrinterDiscoverySession

class HPPrintService : PrintService() {
    /**
     * The system calls this whenever discovery is needed. Each call returns a new anonymous
     * session, so sessions share no state.
     */
    override fun onCreatePrinterDiscoverySession(): PrinterDiscoverySession {
        return object : PrinterDiscoverySession() {
            override fun onStartPrinterDiscovery(priorityList: List<PrinterId>) {
                priorityList.size
                // For each printer id in the priority list, a new id is generated from its local
                // id and an idle PrinterInfo is built. The info is only turned into a string.
                priorityList.forEach { PrinterId ->
                    val id = generatePrinterId(PrinterId.localId)
                    val printer = PrinterInfo.Builder(id, "dummy printer", PrinterInfo.STATUS_IDLE)
                        .build().toString()
                }
            }

            override fun onStopPrinterDiscovery() {
            }

            override fun onValidatePrinters(printerIds: MutableList<PrinterId>) {
            }

            override fun onStartPrinterStateTracking(printerId: PrinterId) {
            }

            override fun onStopPrinterStateTracking(printerId: PrinterId) {
            }

            override fun onDestroy() {
            }
        }
    }

    override fun onRequestCancelPrintJob(printJob: PrintJob?) {
    }

    override fun onPrintJobQueued(printJob: PrintJob?) {
    }

    /**
     * onConnected and onDisconnected only pass the call to the PrintService base class.
     */
    override fun onConnected() {
        super.onConnected()
    }

    override fun onDisconnected() {
        super.onDisconnected()
    }
}
