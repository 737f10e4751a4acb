package app.routes

import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.utils.PackageUtils
import java.io.File
import java.net.JarURLConnection
import java.util.concurrent.ThreadPoolExecutor

/**
 * Loads the route tables into the router. ARouter finds its generated tables
 * (com.alibaba.android.arouter.routes.ARouter$$Root$$<module>, $$Providers$$, $$Interceptors$$)
 * by scanning dex files; where the app runs without dex (on the JVM) there is none to scan, so the
 * table classes are found on the class path, handed to ARouter through its own cache of table
 * names (SharedPreferences "SP_AROUTER_CACHE", key "ROUTER_MAP", valid for this app version), and
 * ARouter is started on them.
 */
object RouteCenter {
    private const val ROUTES_PACKAGE = "com.alibaba.android.arouter.routes"
    private const val TABLE_PREFIX = "$ROUTES_PACKAGE.ARouter$$"

    @JvmStatic
    fun init(context: Context, executor: ThreadPoolExecutor) {
        val tables = findRouteTables(context.classLoader)
        if (tables.isNotEmpty()) {
            context.getSharedPreferences("SP_AROUTER_CACHE", Context.MODE_PRIVATE).edit()
                .putStringSet("ROUTER_MAP", tables)
                .commit()
            // Marks the cached list as this version's, so ARouter reads it instead of scanning
            // (updateVersion stores the version that isNewVersion has just read).
            PackageUtils.isNewVersion(context)
            PackageUtils.updateVersion(context)
        }
        // With no table on the class path (an installed app, where the classes sit in dex files)
        // ARouter scans the dex files itself.
        ARouter.setExecutor(executor)
        ARouter.init(context.applicationContext as Application)
    }

    /** Names of the route table classes (Root, Providers, Interceptors) on the class path. */
    @JvmStatic
    fun findRouteTables(loader: ClassLoader): MutableSet<String> {
        val names = LinkedHashSet<String>()
        val dir = ROUTES_PACKAGE.replace('.', '/')
        val urls = loader.getResources(dir)
        while (urls.hasMoreElements()) {
            val url = urls.nextElement()
            when (url.protocol) {
                "file" -> File(url.toURI()).list()?.forEach { addTable(names, it) }
                "jar" -> {
                    val jar = (url.openConnection() as JarURLConnection).jarFile
                    for (entry in jar.entries()) {
                        if (entry.name.startsWith("$dir/") && entry.name.indexOf('/', dir.length + 1) < 0) {
                            addTable(names, entry.name.substring(dir.length + 1))
                        }
                    }
                }
            }
        }
        return names
    }

    private fun addTable(names: MutableSet<String>, fileName: String) {
        if (!fileName.endsWith(".class")) return
        val name = "$ROUTES_PACKAGE." + fileName.removeSuffix(".class")
        if (name.startsWith(TABLE_PREFIX + "Root") || name.startsWith(TABLE_PREFIX + "Providers") ||
            name.startsWith(TABLE_PREFIX + "Interceptors")
        ) {
            names.add(name)
        }
    }
}
