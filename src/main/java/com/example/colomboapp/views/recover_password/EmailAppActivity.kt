package com.example.colomboapp.views.recover_password

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import com.example.colomboapp.R

class EmailAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_app)

        val openEmailButton: Button = findViewById(R.id.openEmailButton)
        openEmailButton.setOnClickListener {
            openEmailVersion()
        }
    }

    private fun openEmailApp() {
        val intent: Intent? = packageManager.getLaunchIntentForPackage("com.google.android.gm")
        Toast.makeText(this,"Se presiono el boton",Toast.LENGTH_SHORT).show()
        if (intent != null) {
            startActivity(intent)
        }

    }

    private fun openEmail(){
        val intent = Intent(Intent.ACTION_SEND).apply {
            data = Uri.parse("mailto:")
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("user@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Prueba")
            putExtra(Intent.EXTRA_TEXT, "Hola")
        }
        startActivity(Intent.createChooser(intent, "Send Email"))
    }



    private fun openEmail3() {
        val recipient = "destinatario@example.com"
        val subject = "Asunto del correo"
        val body = "Cuerpo del correo"

        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:$recipient")
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    fun openEmail4() {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // Esto permite elegir una aplicación de correo
            putExtra(Intent.EXTRA_EMAIL, arrayOf("tucorreo@example.com")) // Dirección destinatario (opcional)
        }

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    fun openEmail5() {
        val uri = Uri.parse("mailto:")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    fun openEmail6(){
        // Intent que para encontrar aplicaciones de correo
        val mailIntent: Intent = Intent(Intent.ACTION_SENDTO)
            .setData(Uri.parse("mailto:"))

        val activities: List<ResolveInfo> = packageManager.queryIntentActivities(mailIntent, PackageManager.MATCH_DEFAULT_ONLY)
        // Prepare a list of Intents to spawn off
        val intents: ArrayList<Intent> = activities.mapNotNull {
            packageManager.getLaunchIntentForPackage(it.activityInfo.packageName)
        } as ArrayList<Intent>

        if (intents.isEmpty()){
            Toast.makeText(this,"No tienes ninguna aplicación para abrir tu correo.",Toast.LENGTH_LONG).show()
        }else if (intents.count()==1){
            startActivity(intents.first())
        }else{
            val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                // The first application is the one that should be launched.
                putExtra(Intent.EXTRA_INTENT, intents.removeAt(0))
                // The subsequent applications are placed in the "Choose an application" chooser.
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(chooserIntent)
        }



    }


    //Intent.ACTION_SEND, Esta es una opción más general que te permitirá enviar un mensaje a cualquier aplicación que pueda manejar
    fun openEmail7(){
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"  // Tipo de aplicación para buscar aplicaciones de correo electrónico
            putExtra(Intent.EXTRA_EMAIL, arrayOf("destinatario@example.com"))  // Dirección del destinatario
            putExtra(Intent.EXTRA_SUBJECT, "Asunto del correo")  // Asunto del correo
            putExtra(Intent.EXTRA_TEXT, "Contenido del correo.")  // Contenido del correo
        }
        try {
            startActivity(Intent.createChooser(intent, "Enviar correo"))
        } catch (e: ActivityNotFoundException) {
            // Si no hay ninguna aplicación de correo, se puede mostrar un mensaje al usuario
        }
    }

    //Este te permitirá usar un selector si hay más de una aplicación asociada al esquema "mailto", y si solo hay una, la llamará directamente
    fun openEmail8(){
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")  // Especificar el esquema de correo electrónico
            type = "message/rfc822"      // Especificar el tipo de contenido
        }

        // Encontramos todas las aplicaciones que pueden manejar este Intent
        val activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        // Lista de Intents seguidos por cada aplicación
        val intents = activities.mapNotNull {
            packageManager.getLaunchIntentForPackage(it.activityInfo.packageName)
        } as ArrayList

        // Si no hay aplicaciones para manejar el Intent
        if (intents.isEmpty()) {
            Toast.makeText(this,"No tienes ninguna aplicación para abrir tu correo.",Toast.LENGTH_LONG).show()
        } else if (intents.size == 1) {
            // Si solo hay una aplicación, iniciarla directamente
            startActivity(intents.first())
        } else {
            // Si hay más de una, mostrar un selector de aplicaciones
            val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, intents.removeAt(0))  // Primera aplicación sugerida
                putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray())  // Otras aplicaciones
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(Intent.createChooser(chooserIntent, "Selecciona una aplicación"))
        }
    }


    fun openEmail9() {
        val uri = Uri.parse("mailto:")
        val intent = Intent(Intent.ACTION_SENDTO, uri)

        val resolvedActivityList: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        val appIntentsList = resolvedActivityList.mapNotNull {
            packageManager.getLaunchIntentForPackage(it.activityInfo.packageName)
        } as ArrayList

        if (appIntentsList.isEmpty()) {
            Toast.makeText(this, "No tienes ninguna aplicación para abrir tu correo.", Toast.LENGTH_LONG).show()
        } else if (appIntentsList.count() == 1) {
            startActivity(appIntentsList.first())
        } else {
            val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                putExtra(Intent.EXTRA_INTENT, appIntentsList.removeAt(0))
                putExtra(Intent.EXTRA_INITIAL_INTENTS, appIntentsList.toTypedArray())
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Asegúrate de que esto esté aquí
            }
            startActivity(chooserIntent)
        }
    }






    fun openEmailVersion() {
        val uri = Uri.parse("mailto:")
        val intent = Intent(Intent.ACTION_SENDTO, uri)

        val resolvedActivityList: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)

        val appIntentsList = resolvedActivityList.mapNotNull {
            packageManager.getLaunchIntentForPackage(it.activityInfo.packageName)
        } as ArrayList

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (appIntentsList.isNotEmpty()) {
                val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
                    putExtra(Intent.EXTRA_INTENT, appIntentsList.removeAt(0)) // Primera app
                    putExtra(Intent.EXTRA_INITIAL_INTENTS, appIntentsList.toTypedArray()) // Añadir el resto
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // Asegúrate de iniciar en una nueva tarea
                }
                startActivity(chooserIntent)
            } else {
                Toast.makeText(this, "No tienes ninguna aplicación para abrir tu correo.", Toast.LENGTH_LONG).show()
            }
        } else {
            // Para versiones anteriores de Android (API 23 o menos)
            if (appIntentsList.isEmpty()) {
                Toast.makeText(this, "No tienes ninguna aplicación para abrir tu correo.", Toast.LENGTH_LONG).show()
            } else if (appIntentsList.count() == 1) {
                startActivity(appIntentsList.first())
            }
        }
    }

}
