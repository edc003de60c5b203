/*
 * The home screen.
 */
package app.weather

import app.sections.Section
import compose.Text
import container.AppContainer

@Suppress("FunctionName")
fun HomeScreen(container: AppContainer, section: E.c0_2<Section?>) {
    Text("Inicio")
}
