package com.evradex.client.resources

import com.evradex.client.singleton.activity

public object Images : CommonImages, MobileImages {
    private val mobileImages: MobileImages = activity.images

    override fun imageA(): Image = mobileImages.imageA()

    override fun imageB(): Image = mobileImages.imageB()

    override fun imageC(): Image = mobileImages.imageC()

    override fun imageD(): Image = mobileImages.imageD()

    override fun imageE(): Image = mobileImages.imageE()

    override fun imageF(): Image = mobileImages.imageF()

    override fun imageG(): Image = mobileImages.imageG()

    override fun imageH(): Image = mobileImages.imageH()

    override fun imageI(): Image = mobileImages.imageI()

    override fun imageJ(): Image = mobileImages.imageJ()

    override fun imageK(): Image = mobileImages.imageK()

    override fun imageL(): Image = mobileImages.imageL()

    override fun imageM(): Image = mobileImages.imageM()

    override fun imageN(): Image = mobileImages.imageN()

    override fun imageO(): Image = mobileImages.imageO()

    override fun imageP(): Image = mobileImages.imageP()

    override fun imageQ(): Image = mobileImages.imageQ()

    override fun imageR(): Image = mobileImages.imageR()

    override fun imageS(): Image = mobileImages.imageS()

    override fun imageT(): Image = mobileImages.imageT()

    override fun imageU(): Image = mobileImages.imageU()

    override fun imageV(): Image = mobileImages.imageV()

    override fun imageW(): Image = mobileImages.imageW()

    override fun imageX(): Image = mobileImages.imageX()

    override fun imageY(): Image = mobileImages.imageY()

    override fun imageZ(): Image = mobileImages.imageZ()

    override fun imageSmallA(): Image = mobileImages.imageSmallA()

    override fun imageSmallB(): Image = mobileImages.imageSmallB()

    override fun imageSmallC(): Image = mobileImages.imageSmallC()

    override fun imageSmallD(): Image = mobileImages.imageSmallD()

    override fun imageSmallE(): Image = mobileImages.imageSmallE()

    override fun imageSmallF(): Image = mobileImages.imageSmallF()

    override fun imageSmallG(): Image = mobileImages.imageSmallG()

    override fun imageSmallH(): Image = mobileImages.imageSmallH()

    override fun imageSmallI(): Image = mobileImages.imageSmallI()

    override fun imageSmallJ(): Image = mobileImages.imageSmallJ()

    override fun imageSmallK(): Image = mobileImages.imageSmallK()

    override fun imageSmallL(): Image = mobileImages.imageSmallL()

    override fun imageSmallM(): Image = mobileImages.imageSmallM()

    override fun imageSmallN(): Image = mobileImages.imageSmallN()

    override fun imageSmallO(): Image = mobileImages.imageSmallO()

    override fun imageSmallP(): Image = mobileImages.imageSmallP()

    override fun imageSmallQ(): Image = mobileImages.imageSmallQ()

    override fun imageSmallR(): Image = mobileImages.imageSmallR()

    override fun imageSmallS(): Image = mobileImages.imageSmallS()

    override fun imageSmallT(): Image = mobileImages.imageSmallT()

    override fun imageSmallU(): Image = mobileImages.imageSmallU()

    override fun imageSmallV(): Image = mobileImages.imageSmallV()

    override fun imageSmallW(): Image = mobileImages.imageSmallW()

    override fun imageSmallX(): Image = mobileImages.imageSmallX()

    override fun imageSmallY(): Image = mobileImages.imageSmallY()

    override fun imageSmallZ(): Image = mobileImages.imageSmallZ()

    override fun imageA0(): Image = mobileImages.imageA0()

    override fun imageB0(): Image = mobileImages.imageB0()

    override fun imageC0(): Image = mobileImages.imageC0()

    override fun imageD0(): Image = mobileImages.imageD0()

    override fun imageE0(): Image = mobileImages.imageE0()

    override fun imageF0(): Image = mobileImages.imageF0()

    override fun imageG0(): Image = mobileImages.imageG0()

    override fun imageH0(): Image = mobileImages.imageH0()

    override fun imageI0(): Image = mobileImages.imageI0()

    override fun imageJ0(): Image = mobileImages.imageJ0()

    override fun imageK0(): Image = mobileImages.imageK0()

    override fun imageL0(): Image = mobileImages.imageL0()

    override fun imageM0(): Image = mobileImages.imageM0()

    override fun imageN0(): Image = mobileImages.imageN0()

    override fun imageO0(): Image = mobileImages.imageO0()

    override fun imageP0(): Image = mobileImages.imageP0()

    override fun imageQ0(): Image = mobileImages.imageQ0()

    override fun imageR0(): Image = mobileImages.imageR0()

    override fun imageS0(): Image = mobileImages.imageS0()

    override fun imageT0(): Image = mobileImages.imageT0()

    override fun imageU0(): Image = mobileImages.imageU0()

    override fun imageV0(): Image = mobileImages.imageV0()

    override fun imageW0(): Image = mobileImages.imageW0()

    override fun imageX0(): Image = mobileImages.imageX0()

    override fun imageY0(): Image = mobileImages.imageY0()

    override fun imageZ0(): Image = mobileImages.imageZ0()

    override fun imageSmallA0(): Image = mobileImages.imageSmallA0()

    override fun imageSmallB0(): Image = mobileImages.imageSmallB0()

    override fun imageSmallC0(): Image = mobileImages.imageSmallC0()

    override fun imageSmallD0(): Image = mobileImages.imageSmallD0()

    override fun imageSmallE0(): Image = mobileImages.imageSmallE0()

    override fun imageSmallF0(): Image = mobileImages.imageSmallF0()

    override fun imageSmallG0(): Image = mobileImages.imageSmallG0()

    override fun imageSmallH0(): Image = mobileImages.imageSmallH0()

    override fun imageSmallI0(): Image = mobileImages.imageSmallI0()

    override fun imageSmallJ0(): Image = mobileImages.imageSmallJ0()

    override fun imageSmallK0(): Image = mobileImages.imageSmallK0()

    override fun imageSmallL0(): Image = mobileImages.imageSmallL0()

    override fun imageSmallM0(): Image = mobileImages.imageSmallM0()

    override fun imageSmallN0(): Image = mobileImages.imageSmallN0()

    override fun imageSmallO0(): Image = mobileImages.imageSmallO0()

    override fun imageSmallP0(): Image = mobileImages.imageSmallP0()

    override fun imageSmallQ0(): Image = mobileImages.imageSmallQ0()

    override fun imageSmallR0(): Image = mobileImages.imageSmallR0()

    override fun imageSmallS0(): Image = mobileImages.imageSmallS0()

    override fun imageSmallT0(): Image = mobileImages.imageSmallT0()

    override fun imageSmallU0(): Image = mobileImages.imageSmallU0()

    override fun imageSmallV0(): Image = mobileImages.imageSmallV0()

    override fun imageSmallW0(): Image = mobileImages.imageSmallW0()

    override fun imageSmallX0(): Image = mobileImages.imageSmallX0()

    override fun imageSmallY0(): Image = mobileImages.imageSmallY0()

    override fun imageSmallZ0(): Image = mobileImages.imageSmallZ0()

    override fun imageA1(): Image = mobileImages.imageA1()

    override fun imageB1(): Image = mobileImages.imageB1()

    override fun imageC1(): Image = mobileImages.imageC1()

    override fun imageD1(): Image = mobileImages.imageD1()

    override fun imageE1(): Image = mobileImages.imageE1()

    override fun imageF1(): Image = mobileImages.imageF1()

    override fun imageG1(): Image = mobileImages.imageG1()

    override fun imageH1(): Image = mobileImages.imageH1()

    override fun imageI1(): Image = mobileImages.imageI1()

    override fun imageJ1(): Image = mobileImages.imageJ1()

    override fun imageK1(): Image = mobileImages.imageK1()

    override fun imageL1(): Image = mobileImages.imageL1()

    override fun imageM1(): Image = mobileImages.imageM1()

    override fun imageN1(): Image = mobileImages.imageN1()

    override fun imageO1(): Image = mobileImages.imageO1()

    override fun imageP1(): Image = mobileImages.imageP1()

    override fun imageQ1(): Image = mobileImages.imageQ1()

    override fun imageR1(): Image = mobileImages.imageR1()

    override fun imageS1(): Image = mobileImages.imageS1()

    override fun imageT1(): Image = mobileImages.imageT1()

    override fun imageU1(): Image = mobileImages.imageU1()

    override fun imageV1(): Image = mobileImages.imageV1()

    override fun imageW1(): Image = mobileImages.imageW1()

    override fun imageSmallA1(): Image = mobileImages.imageSmallA1()

    override fun imageSmallB1(): Image = mobileImages.imageSmallB1()

    override fun imageSmallC1(): Image = mobileImages.imageSmallC1()

    override fun imageSmallD1(): Image = mobileImages.imageSmallD1()

    override fun imageSmallE1(): Image = mobileImages.imageSmallE1()

    override fun imageSmallF1(): Image = mobileImages.imageSmallF1()

    override fun imageSmallG1(): Image = mobileImages.imageSmallG1()

    override fun imageSmallH1(): Image = mobileImages.imageSmallH1()

    override fun imageSmallI1(): Image = mobileImages.imageSmallI1()

    override fun imageSmallJ1(): Image = mobileImages.imageSmallJ1()

    override fun imageSmallK1(): Image = mobileImages.imageSmallK1()

    override fun imageSmallL1(): Image = mobileImages.imageSmallL1()

    override fun imageSmallM1(): Image = mobileImages.imageSmallM1()

    override fun imageSmallN1(): Image = mobileImages.imageSmallN1()

    override fun imageSmallO1(): Image = mobileImages.imageSmallO1()

    override fun imageSmallP1(): Image = mobileImages.imageSmallP1()

    override fun imageSmallQ1(): Image = mobileImages.imageSmallQ1()

    override fun imageSmallR1(): Image = mobileImages.imageSmallR1()

    override fun imageSmallS1(): Image = mobileImages.imageSmallS1()

    override fun imageSmallT1(): Image = mobileImages.imageSmallT1()

    override fun imageSmallU1(): Image = mobileImages.imageSmallU1()

    override fun imageSmallV1(): Image = mobileImages.imageSmallV1()

    override fun imageSmallW1(): Image = mobileImages.imageSmallW1()

    override fun imageSmallX1(): Image = mobileImages.imageSmallX1()

    override fun imageSmallY1(): Image = mobileImages.imageSmallY1()

    override fun imageSmallZ1(): Image = mobileImages.imageSmallZ1()
}
